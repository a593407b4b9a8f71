package ad.anhao.uni;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.slc.base.application.ApplicationProxy;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Scratch: the manifest's AppApplication starts under Robolectric (APP-01) and the deep-link router runs (APP-05). */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {
    @Test
    public void startsBeforeAndAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        assertSame(app, ApplicationProxy.getApplication());
        // the consented branch (privacy dialog agreed) runs too
        SPUtils.getInstance().put("FIRST", true);
        app.onCreate();
        assertTrue(Hawk.isBuilt());
    }

    @Test
    public void deepLinkWithoutTokenFinishes() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("anhao://pages/searchView?title=a"));
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
