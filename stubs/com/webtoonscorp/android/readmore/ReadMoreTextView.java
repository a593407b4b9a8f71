// Stand-in for webtoonscorp ReadMoreTextView (com.webtoonscorp.android.readmore, not served): a plain TextView.
package com.webtoonscorp.android.readmore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Sets up no read-more attributes or toggle, so long text is never folded behind a label, unlike
 * the library's view.
 */
public class ReadMoreTextView extends AppCompatTextView {
    public ReadMoreTextView(Context context) {
        super(context);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
