/*
 * Declares an empty utility class that has no members.
 */
package android.slc.corelifecycle.utils;

public class RxLifecycleUtils {
}
