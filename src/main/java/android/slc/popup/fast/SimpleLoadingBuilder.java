/*
 * Builds a Dialog that shows a loading view, with an optional message and an optional maximum
 * size. The setters only store values. create() inflates the default loading layout if no view was
 * given and writes the message into the view's android.R.id.message TextView when one exists. It
 * then sets the content and attaches a layout listener that caps the window's decor view size.
 * Every create() call returns the same Dialog instance, made in the constructor.
 */
package android.slc.popup.fast;

import android.app.Dialog;
import android.content.Context;
import android.slc.popup.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 简单的loading弹窗构造
 */
public class SimpleLoadingBuilder {
    private View mLoadingView;
    private CharSequence mMessage;
    private final Context mContext;
    private final Dialog mLoadingDialog;
    private int mMaxWidth;
    private int mMaxHeight;

    public SimpleLoadingBuilder(Context context) {
        // Theme id 0 makes Dialog use the Context's default dialog theme.
        this(context, 0);
    }

    public SimpleLoadingBuilder(Context context, int themeResId) {
        mContext = context;
        mLoadingDialog = new Dialog(context, themeResId);
    }

    public SimpleLoadingBuilder setView(int viewRes) {
        View view = LayoutInflater.from(mContext).inflate(viewRes, null);
        return setView(view);
    }

    public SimpleLoadingBuilder setView(View view) {
        mLoadingView = view;
        return this;
    }

    public SimpleLoadingBuilder setMessage(int messageRes) {
        String message = mContext.getString(messageRes);
        return setMessage(message);
    }

    public SimpleLoadingBuilder setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }

    /**
     * 设置最大高度
     */
    public SimpleLoadingBuilder setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        return this;
    }

    /**
     * 设置最大宽度
     */
    public SimpleLoadingBuilder setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
        return this;
    }

    public Dialog create() {
        if (mLoadingView == null) {
            mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.slc_popup_def_loading, null);
        }
        // Custom views without this id simply get no message; a null message clears the text.
        TextView textView = mLoadingView.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setText(mMessage);
        }
        mLoadingDialog.setContentView(mLoadingView);
        mLoadingDialog.getWindow().getDecorView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp != null) {
                // A limit of 0 means unlimited. With mMaxWidth 600 and a laid-out width of 800,
                // lp.width becomes 600, and setLayoutParams triggers a new layout in which the
                // check no longer applies.
                if (mMaxWidth != 0 && v.getWidth() > mMaxWidth) {
                    lp.width = mMaxWidth;
                }
                if (mMaxHeight != 0 && v.getHeight() > mMaxHeight) {
                    lp.height = mMaxHeight;
                }
                v.setLayoutParams(lp);
            }
        });
        return mLoadingDialog;
    }
}
