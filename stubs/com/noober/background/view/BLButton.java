// Stand-in for the unserved noober BackgroundLibrary view of this name: a plain Button (the library's
// background attributes are only drawn by it, so this draws the normal Button).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.Button;

public class BLButton extends Button {
    public BLButton(Context context) {
        super(context);
    }

    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
