package android.slc.component.zxinglite;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KingScanActivityTest {
    @Test
    public void opensWithItsLayout() {
        KingScanActivity activity = Robolectric.buildActivity(KingScanActivity.class).setup().get();
        assertNotNull(activity.getOwnerContentView());
    }
}
