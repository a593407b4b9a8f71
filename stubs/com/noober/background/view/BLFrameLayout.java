// Stand-in for the unserved noober BackgroundLibrary view of this name: a plain FrameLayout (the library's
// background attributes are only drawn by it, so this draws the normal FrameLayout).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class BLFrameLayout extends FrameLayout {
    public BLFrameLayout(Context context) {
        super(context);
    }

    public BLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
