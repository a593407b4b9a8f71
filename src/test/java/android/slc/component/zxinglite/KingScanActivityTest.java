/*
 * Robolectric test that passes a decoded QR result straight to KingScanActivity's scan delegate,
 * without the camera. It checks that the result text shows in a toast and that the activity
 * finishes. The delegate is read by reflection from the private simpleCameraScanDelegate field,
 * and text() digs the toast's message out of its view tree.
 */
package android.slc.component.zxinglite;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KingScanActivityTest {
    @Test
    public void decodedResultReachesTheVmWhichShowsItAndCloses() throws Exception {
        KingScanActivity activity = Robolectric.buildActivity(KingScanActivity.class).setup().get();
        // The scanning library's preview view must be present in the activity's content view.
        assertNotNull(activity.getOwnerContentView().findViewById(com.king.camera.scan.R.id.previewView));
        // The camera hands its decoded frame to the activity's scan delegate.
        Field field = KingScanActivity.class.getDeclaredField("simpleCameraScanDelegate");
        field.setAccessible(true);
        SimpleCameraScanDelegate delegate = (SimpleCameraScanDelegate) field.get(activity);
        Result decoded = new Result("https://example.test/x", null, null, BarcodeFormat.QR_CODE);
        // The frame bytes are empty; what is under test is the decoded Result with QR_CODE format
        // and its text.
        delegate.onScanResultCallback(new AnalyzeResult<>(new byte[0], 0, new FrameMetadata(1, 1, 0), decoded));
        // Idles the main looper so posted UI work, such as the toast and finishing, has run.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals("https://example.test/x", text(ShadowToast.getLatestToast().getView()));
    }

    /**
     * Depth-first search that returns the text of the first TextView found, or null when the tree
     * has none.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
