package android.slc.component.zxinglite;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class KingScanActivityTest {
    @Test
    public void opensWithItsLayout() {
        KingScanActivity activity = Robolectric.buildActivity(KingScanActivity.class).setup().get();
        assertNotNull(activity.getOwnerContentView());
    }
}
