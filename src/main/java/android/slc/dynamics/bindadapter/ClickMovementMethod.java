/*
 * Touch listener for TextViews that finds the ClickableSpan under a finger and fires it, shared as
 * one instance. On ACTION_DOWN or ACTION_UP it maps the touch point into text-layout coordinates
 * and looks up the character offset. If a span covers that offset, it consumes the event and calls
 * onClick only on ACTION_UP. Other events, and touches off spans, return false so the view handles
 * them normally.
 */
package android.slc.dynamics.bindadapter;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ClickMovementMethod implements View.OnTouchListener {

    /**
     * Lazily created with no locking; the class holds no per-view state, so one instance serves
     * every TextView.
     */
    private static ClickMovementMethod sInstance;

    public static ClickMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new ClickMovementMethod();
        }

        return sInstance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TextView widget = (TextView) v;

        CharSequence text = widget.getText();
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Subtracting padding and adding scroll makes the point relative to the laid-out text
            // rather than to the view's edge.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = spannable.getSpans(off, off, ClickableSpan.class);

            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // When spans overlap, only the first one returned is clicked.
                    links[0].onClick(widget);
                }
                return true;
            }
        }

        return false;
    }
}
