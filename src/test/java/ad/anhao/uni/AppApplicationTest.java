package ad.anhao.uni;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.slc.attchment.AttKit;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.base.application.ApplicationProxy;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.slc.dynamics.ui.main.OtherHomeActivity;
import android.slc.dynamics.ui.search.MainSearchActivity;
import android.slc.explore.ui.activity.ActivityDetailActivity;
import android.slc.explore.ui.list.my.ExpPoiDetailActivity;
import android.slc.message.ui.chat.page.ChatActivity;
import android.slc.message.ui.chat.page.group.ShareGroupActivity;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The manifest's AppApplication starts under Robolectric (APP-01) and the deep-link router runs (APP-05). */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {
    @Test
    public void startsBeforeAndAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        // The proxy must return the same instance Robolectric created, not a different
        // Application.
        assertSame(app, ApplicationProxy.getApplication());
        // the consented branch (privacy dialog agreed) runs too
        SPUtils.getInstance().put("FIRST", true);
        // onCreate runs a second time, now with FIRST set to true; Hawk must report built
        // afterwards.
        app.onCreate();
        assertTrue(Hawk.isBuilt());
    }

    @Test
    public void deepLinkWithoutTokenFinishes() {
        ApiConfig.getInstance().setToken(""); // the config outlives a test that signed in
        // The route itself is valid; with an empty token the router should restart the app instead
        // of following it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("anhao://pages/searchView?title=a"));
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        // the app restarts instead of following the link
        assertEquals(WelcomeActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // APP-05: signed in, each route opens its screen with the value it reads, and the router always finishes
    @Test
    public void deepLinkRoutesSignedIn() throws Exception {
        // Signs in first so every route below is followed instead of restarting the app.
        AttKit.INSTANCE.signIn("13800000505");
        // The userId value 7 has to arrive as a long extra; the default 0 would reveal a missing
        // or unparsed value.
        assertEquals(7L, open("peoplePage/peoplePage?userId=7", OtherHomeActivity.class).getLongExtra("userId", 0));
        // chat and groupchat reach the same screen and differ only in the p2p flag. Opposite
        // defaults in the two checks make a missing extra fail either way.
        assertTrue(open("im/chat?id=u1", ChatActivity.class).getBooleanExtra("session_is_p2p", false));
        assertFalse(open("im/groupchat?id=g1", ChatActivity.class).getBooleanExtra("session_is_p2p", true));
        // the link IMManager builds for a push while no activity is alive
        Intent chat = open("im/chatPage?id=" + URLEncoder.encode("@TGS#a&b") + "&isP2p=false", ChatActivity.class);
        assertEquals("@TGS#a&b", chat.getStringExtra("session_id"));
        assertFalse(chat.getBooleanExtra("session_is_p2p", true));
        Intent share = open("group/shareView?group_id=g1&session_name=n&invite_user_id=9", ShareGroupActivity.class);
        assertEquals("g1", share.getStringExtra("group_id"));
        assertEquals("9", share.getStringExtra("invite_user_id"));
        // No content parameter was given, so the route must put an empty string, not null.
        assertEquals("", share.getStringExtra("content"));
        assertEquals(5L, open("activity/activityView?id=5", ActivityDetailActivity.class).getLongExtra("activityId", 0));
        assertEquals("p3", open("poi/detailView?poiId=p3", ExpPoiDetailActivity.class).getStringExtra("poiId"));
        assertEquals(4L, open("dynamic/dynamicView?id=4", DtDetailsActivity.class).getLongExtra("id", 0));
        assertEquals("t", open("searchView?title=t", MainSearchActivity.class).getStringExtra("title"));
        // a route without its id opens nothing; an unknown path restarts the app (MainActivity is not alive)
        assertNull(open("im/chat", null));
        open("nowhere", WelcomeActivity.class);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only its own
     * activity's start. The path is used as the assertion message so a failing route names itself.
     */
    private Intent open(String path, Class<?> screen) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("anhao://pages/" + path));
        RedirectActivity activity = Robolectric.buildActivity(RedirectActivity.class, intent).setup().get();
        assertTrue(path, activity.isFinishing());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // When a screen is expected, both the next intent and its component must be present.
        if (screen != null) assertEquals(path, screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
