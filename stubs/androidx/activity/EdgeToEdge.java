// Stand-in for AndroidX Activity's EdgeToEdge (activity 1.8+, newer than the linked version): lays the window out
// behind transparent system bars through core's WindowCompat.
package androidx.activity;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
