/*
 * Makes a span clickable and gives its InsertData to a listener when tapped; with a null listener,
 * taps do nothing.
 */
package android.slc.base.ui.widget.mentions.edit;

import android.slc.base.ui.widget.mentions.edit.listener.InsertData;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class MentionClickableSpan extends ClickableSpan {
    private InsertData insertData;
    private OnMentionClickListener listener;

    public MentionClickableSpan(InsertData insertData, OnMentionClickListener listener) {
        this.insertData = insertData;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onMentionClick(insertData);
        }
    }

    /**
     * Because the paint is left untouched, the text keeps whatever colour it already has,
     * including colour set by other spans on the same range.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        //不使用默认的链接颜色和下划线
    }

    /**
     * Implemented by callers to react to a tapped mention, receiving the data attached to that
     * span.
     */
    public interface OnMentionClickListener {
        void onMentionClick(InsertData insertData);
    }
}
