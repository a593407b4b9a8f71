/*
 * An EditText that inserts coloured "@name " mentions as spans and removes a whole mention with
 * one backspace. Every constructor calls init, which routes DEL key-down events to handleDelete.
 * insertMention builds a SpannableString with a colour span and a ClickableSpan across its full
 * length and inserts it at the cursor. handleDelete looks for any CharacterStyle span touching the
 * character before the cursor and deletes that span's whole range.
 */
package android.slc.dynamics.ui.details;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

public class MentionEditText2 extends AppCompatEditText {

    public MentionEditText2(Context context) {
        super(context);
        init();
    }

    public MentionEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                return handleDelete();
            }
            return false;
        });
    }

    public void insertMention(String nickName) {
        // The trailing space is part of the mention. "Tom" becomes "@Tom ", five characters,
        // spanned 0 to 5.
        String mentionText = "@" + nickName + " ";
        SpannableString spannableString = new SpannableString(mentionText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the mention from taking on
        // its styling.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0A78C7")), 0, mentionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#0A78C7"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        }, 0, mentionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int startSelection = getSelectionStart();
        Editable editable = getText();
        editable.insert(startSelection, spannableString);
        // After inserting at the cursor, the selection jumps to the end of the whole text, not to
        // just after the mention.
        setSelection(editable.length());

    }

    private boolean handleDelete() {
        int startSelection = getSelectionStart();
        Editable editable = getText();
        if (startSelection > 0 && editable != null) {
            // Check if there is a mention span to delete
            CharacterStyle[] spans = editable.getSpans(startSelection - 1, startSelection, CharacterStyle.class);
            if (spans.length > 0) {
                editable.delete(editable.getSpanStart(spans[0]), editable.getSpanEnd(spans[0]));
                // Returning true consumes the key, so the default one-character delete does not
                // run as well; returning false leaves the normal deletion in place.
                return true;
            }
        }
        return false;
    }


}
