/*
 * Writes a value into an ObservableField so that observers are notified even when the new value
 * equals the current one.
 */
package android.slc.core.utils;

import androidx.databinding.ObservableField;

import java.util.Objects;

public class ObservableFieldUtils {
    public static <T> void setOrNotify(ObservableField<T> f, T value) {
        if (Objects.equals(f.get(), value)) {
            f.notifyChange();
        } else {
            f.set(value);
        }
    }
}
