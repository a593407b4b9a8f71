package android.slc.scaffold;

import android.os.Looper;
import android.slc.scaffold.ui.about.AboutWeActivity;
import android.slc.scaffold.ui.api.ApiConfigActivity;
import android.slc.scaffold.ui.main.MainActivity;
import android.slc.scaffold.ui.update.UpDateActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(4, a.getSupportFragmentManager().getFragments().size());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        a.findViewById(android.slc.scaffold.R.id.layoutTabChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, a.getShowIndex());
        a.onShowSendDialog();
        shadowOf(Looper.getMainLooper()).idle();
    }
    @Test
    public void about() {
        AboutWeActivity a = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        assertTrue(a.getDataBinding().scfAppName.getText().toString().startsWith("当前版本"));
    }
    @Test
    public void apiConfig() {
        ApiConfigActivity a = Robolectric.buildActivity(ApiConfigActivity.class).setup().get();
        a.selectConfigServiceMode();
    }
    @Test
    public void update() {
        Robolectric.buildActivity(UpDateActivity.class).setup().get();
    }
}
