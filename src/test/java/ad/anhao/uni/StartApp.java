/*
 * Starts the test backend, launches WelcomeActivity through its full lifecycle and idles the main
 * looper so posted work runs. It then prints the activity's class and every visible non-empty text
 * in its view tree. If a dialog is still showing afterwards, its class and texts are printed the
 * same way. Nothing is asserted; the output is meant to be read.
 */
package ad.anhao.uni;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start: Robolectric creates the Application from the manifest; the launcher activity is started against the
 * backend stand-in, and the screen that came up is printed (its class and visible texts).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("backend: " + TestBackend.start());
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Without this idle, work posted during setup, such as showing a dialog, would not have
        // run before printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView());
        }
    }

    static void print(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so text inside a
        // hidden or gone parent is never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
