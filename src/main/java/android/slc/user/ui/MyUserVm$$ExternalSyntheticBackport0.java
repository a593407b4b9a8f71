/*
 * An empty final class in this package, with no declared members.
 */
package android.slc.user.ui;

public final class MyUserVm$$ExternalSyntheticBackport0 {
}
