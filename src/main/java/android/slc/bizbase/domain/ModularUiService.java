/*
 * Lets a module report which Activity class is its main entry screen.
 */
package android.slc.bizbase.domain;

public interface ModularUiService {
    Class<?> getModularMainActivityClass();
}
