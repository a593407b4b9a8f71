package android.slc.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows a fixed label followed by changing content: the layout's text is the
 * label, and setContentText puts the content after it.
 */
public class MultipleTextView extends AppCompatTextView {
    private final CharSequence label;
    private CharSequence contentText;

    public MultipleTextView(Context context) {
        this(context, null);
    }

    public MultipleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MultipleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = getText();
    }

    public CharSequence getContentText() {
        return contentText;
    }

    public void setContentText(CharSequence contentText) {
        this.contentText = contentText;
        setText(contentText == null ? label : label.toString() + contentText);
    }
}
