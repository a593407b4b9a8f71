/*
 * An EditText that inserts @-mentions as spanned units and repairs them after each edit. insertAt
 * and insertAct add the mention text with several spans over the same range: a colour span
 * carrying its inserted length and format data, a click span and, for insertAct, a background
 * span. A trailing space follows. A TextWatcher runs mendMentions after every change, comparing
 * each mention's current length with its inserted one. The isMending flag, set while this code
 * edits the text itself, keeps those edits from starting another pass. RangeManager reads the
 * remaining mentions back as sorted ranges.
 */
package android.slc.base.ui.widget.mentions.edit;

import android.content.Context;
import android.graphics.Color;
import android.slc.base.ui.widget.mentions.model.FormatRange;
import android.slc.base.ui.widget.mentions.model.Range;
import android.slc.base.ui.widget.mentions.tag.AtTag;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An EditText holding @-mentions. Each mention is one unit: its range is kept in the text, a
 * partial delete removes the whole mention, and typing inside one turns it back into plain text.
 */
public class MentionEditText extends AppCompatEditText {
    private final RangeManager rangeManager = new RangeManager();
    /**
     * True while insertMention or mendMentions is editing the text. afterTextChanged skips its
     * pass during that time, since each of their own edits fires the watcher again.
     */
    private boolean isMending;

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isMending) {
                    mendMentions(s);
                }
            }
        });
    }

    public RangeManager getRangeManager() {
        return rangeManager;
    }

    /**
     * Inserts plain text at the cursor.
     */
    public void insert(CharSequence text) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // getSelectionStart gives -1 when there is no cursor, and the clamp turns that into
        // position 0. Only the start is used, so a selected range is not replaced.
        int start = Math.max(getSelectionStart(), 0);
        editable.insert(start, text);
    }

    public void insertText(CharSequence text) {
        insert(text);
    }

    /**
     * Inserts a user mention at the cursor. With isFromInput the "@" the user just typed is
     * replaced by the mention.
     */
    public void insertAt(boolean isFromInput, AtTag tag, MentionClickableSpan.OnMentionClickListener listener) {
        Editable editable = getText();
        if (tag == null || editable == null) {
            return;
        }
        int cursor = Math.max(getSelectionStart(), 0);
        // Example: with text "hi @" and the cursor at 4, the "@" at 3 is dropped and the cursor
        // moves to 3. insertMention then puts "@Ann" at 3 to 7 and a space at 7, leaving the
        // cursor at 8.
        if (isFromInput && cursor > 0 && editable.charAt(cursor - 1) == '@') {
            editable.delete(cursor - 1, cursor);
        }
        insertMention(tag, null, listener);
    }

    /**
     * Inserts an activity mention at the cursor, drawn as a rounded label with the given icon.
     */
    public void insertAct(AtTag tag, @DrawableRes int iconRes, MentionClickableSpan.OnMentionClickListener listener) {
        if (tag == null) {
            return;
        }
        // The background span covers the same range as the mention, so removeMentionSpans clears
        // it along with the others.
        Object background = new IconRoundedBackgroundSpan(Color.parseColor("#F6F6F6"), tag.color(),
                0.8f, 32f, 15f, 4f, ContextCompat.getDrawable(getContext(), iconRes), 6);
        insertMention(tag, background, listener);
    }

    private void insertMention(AtTag tag, Object extraSpan, MentionClickableSpan.OnMentionClickListener listener) {
        Editable editable = getText();
        CharSequence text = tag.charSequence();
        // Read after any deletion in insertAt, so the mention lands where the "@" was.
        int start = Math.max(getSelectionStart(), 0);
        int end = start + text.length();
        isMending = true;
        editable.insert(start, text);
        // EXCLUSIVE_EXCLUSIVE spans do not grow when text is typed at either edge, but do grow
        // when text goes inside, which is what mendMentions detects. The stored length is the
        // value it checks against.
        editable.setSpan(new MentionSpan(tag.color(), tag.formatData(), text.length()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.setSpan(new MentionClickableSpan(tag, listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (extraSpan != null) {
            editable.setSpan(extraSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The space closes the mention, so text typed next stays outside it.
        editable.insert(end, " ");
        isMending = false;
        // Puts the cursor after the closing space; min keeps it within the text.
        setSelection(Math.min(end + 1, editable.length()));
    }

    /**
     * A mention cut short loses the rest of its text; one that grew becomes plain text.
     */
    private void mendMentions(Editable editable) {
        isMending = true;
        // Start and end are read for each span inside the loop, so a deletion made for one mention
        // is already reflected in the next mention's positions.
        for (MentionSpan span : editable.getSpans(0, editable.length(), MentionSpan.class)) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            int length = end - start;
            // An untouched mention keeps its inserted length, e.g. 4 for "@Ann".
            if (length == span.length) {
                continue;
            }
            removeMentionSpans(editable, start, end, span);
            // Example: a backspace at the end of "@Ann" leaves "@An", length 3, which is below 4.
            // The spans go and those three characters are deleted, removing the whole mention.
            // Typing "x" inside gives length 5, so the spans go but the text stays. At length 0
            // only the spans are dropped.
            if (length > 0 && length < span.length) {
                editable.delete(start, end);
            }
        }
        isMending = false;
    }

    private static void removeMentionSpans(Editable editable, int start, int end, MentionSpan span) {
        editable.removeSpan(span);
        // The click and background spans share the mention's range, so they are looked up by that
        // range and removed with it.
        for (MentionClickableSpan clickableSpan : editable.getSpans(start, end, MentionClickableSpan.class)) {
            editable.removeSpan(clickableSpan);
        }
        for (IconRoundedBackgroundSpan backgroundSpan : editable.getSpans(start, end, IconRoundedBackgroundSpan.class)) {
            editable.removeSpan(backgroundSpan);
        }
    }

    /**
     * Colours a mention and remembers its format data and inserted length.
     */
    private static class MentionSpan extends ForegroundColorSpan {
        private final FormatRange.FormatData convert;
        /**
         * The text length at insertion, which mendMentions compares against to find edited
         * mentions.
         */
        private final int length;

        MentionSpan(int color, FormatRange.FormatData convert, int length) {
            super(color);
            this.convert = convert;
            this.length = length;
        }
    }

    /**
     * The mentions now in the text, in text order.
     */
    public class RangeManager {
        /**
         * Built fresh on each call from the current spans; it is an empty list when there is no
         * text.
         */
        public List<Range> get() {
            Editable editable = getText();
            List<Range> ranges = new ArrayList<>();
            if (editable == null) {
                return ranges;
            }
            for (MentionSpan span : editable.getSpans(0, editable.length(), MentionSpan.class)) {
                ranges.add(new FormatRange(editable.getSpanStart(span), editable.getSpanEnd(span), span.convert));
            }
            // getSpans does not promise text order, so the ranges are sorted by their start.
            Collections.sort(ranges, (a, b) -> Integer.compare(a.getFrom(), b.getFrom()));
            return ranges;
        }
    }
}
