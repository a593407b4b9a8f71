/*
 * These tests open the scaffold screens: the main screen with its tabs, about, the API-config
 * chooser and update. The API-config test starts the local test backend and points the app's base
 * URL at an address where the backend does not run. It then rebuilds the API with SlcApi.initV1(),
 * so the chooser's search must find the backend by itself. The finally block restores the base URL
 * and rebuilds the API again. tap() moves the clock on 600 ms before each click and runs the
 * click's posted work afterwards. viewWith() finds a view in the chooser's window by its text or
 * content description.
 */
package android.slc.scaffold;

import ad.anhao.uni.TestBackend;
import android.content.DialogInterface;
import android.os.Looper;
import android.slc.auth.ui.login2.Login2Activity;
import android.slc.base.Constants;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.bizbase.api.slc.SlcApi;
import android.slc.scaffold.ui.about.AboutWeActivity;
import android.slc.scaffold.ui.api.ApiConfigActivity;
import android.slc.scaffold.ui.main.MainActivity;
import android.slc.scaffold.ui.update.UpDateActivity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The main screen with its four tabs and the "+" sheet (SCF-01/02), about (SCF-08), API config (SCF-09), update (SCF-10). */
@RunWith(RobolectricTestRunner.class)
public class ScaffoldScreensTest {
    @Test
    public void mainTabs() {
        // Robolectric creates manifest providers only on first use; the app reads OkDownloadProvider.context
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "ad.anhao.uni.com.liulishuo.okdownload");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After one idle pass, the fragment manager holds four fragments, one per tab.
        assertEquals(4, a.getSupportFragmentManager().getFragments().size());
        // The clock moves on 3 s before the chat tab is clicked, so the screen's start-up tasks
        // have run first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        a.findViewById(android.slc.scaffold.R.id.layoutTabChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chat tab is index 1.
        assertEquals(1, a.getShowIndex());
        a.onShowSendDialog();
        shadowOf(Looper.getMainLooper()).idle();
    }
    @Test
    public void about() {
        AboutWeActivity a = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        // The app-name text begins with the version label.
        assertTrue(a.getDataBinding().scfAppName.getText().toString().startsWith("当前版本"));
    }
    // SCF-09: five taps on the SMS login screen open the chooser; its search finds this machine's backend, which is saved
    @Test
    public void apiConfig() throws Exception {
        // The returned base URL ends in "user/", which the last assertion strips off.
        String base = TestBackend.start();
        Constants.Url.INSTANCE.setBaseUrl("http://localhost:1/user/"); // the app's own server is elsewhere
        // initV1 is called after the URL change so the API clients use the new address.
        SlcApi.initV1();
        try {
            Login2Activity login = Robolectric.buildActivity(Login2Activity.class).setup().get();
            // Five taps on the hidden view open the chooser. tap() spaces them 600 ms apart on the
            // clock.
            for (int i = 0; i < 5; i++) tap(login.getDataBinding().vStartConfigApi);
            // The chooser is built from the intent that the login screen started.
            ApiConfigActivity a = Robolectric.buildActivity(ApiConfigActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            // The mode row is tapped through the parent of its label.
            tap((View) viewWith(a, "服务模式", View.FIND_VIEWS_WITH_TEXT).getParent());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 按配置地址自动搜索
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the search button shows
            tap(viewWith(a, "自动搜索", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION));
            AlertDialog end = null; // the search's closing dialog (the mode dialog is gone, the loading one is no AlertDialog)
            // At most 600 rounds of 25 ms each, about 15 s of real time, wait for the search. It
            // runs against a real server, and its results arrive through the main looper. If the
            // search never finishes, end stays null and reading its message fails the test.
            for (int i = 0; i < 600 && end == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) end = (AlertDialog) ShadowDialog.getLatestDialog();
            }
            assertEquals("已找到可用的服务", ((TextView) end.findViewById(android.R.id.message)).getText().toString());
            end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ((Toolbar) a.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(R.id.action_save, 0);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After saving, the service mode is 1.
            assertEquals(1, ApiConfig.getInstance().getServiceMode());
            assertEquals(base.substring(0, base.length() - "user/".length()), ApiConfig.getInstance().getServiceApiAddressByDp());
        } finally { // save() relaunches the app 256 ms later: the clock is not moved on past it
            Constants.Url.INSTANCE.setBaseUrl(base);
            // The API is rebuilt again, so later tests use the restored base URL.
            SlcApi.initV1();
        }
    }

    /**
     * The 600 ms before the click keeps quick taps apart. The idle pass afterwards runs whatever
     * the click posted to the main looper.
     */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The flags choose whether the search matches a view's text or its content description. If no
     * view matches, get(0) throws.
     */
    private static View viewWith(ApiConfigActivity a, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, flags);
        return found.get(0);
    }
    @Test
    public void update() {
        // The test passes if the update screen can be created.
        Robolectric.buildActivity(UpDateActivity.class).setup().get();
    }
}
