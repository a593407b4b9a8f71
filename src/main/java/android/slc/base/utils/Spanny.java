/*
 * A SpannableStringBuilder whose chainable appends attach spans only to the newly appended text.
 * Every span it sets itself uses a settable flag, SPAN_EXCLUSIVE_EXCLUSIVE by default. findAndSpan
 * styles each non-overlapping occurrence of a substring. The static spanText helpers build a
 * separate SpannableString covering the whole text, always with the exclusive-exclusive flag.
 */
package android.slc.base.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class Spanny extends SpannableStringBuilder {

    private int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object span) {
        super(text);
        // Right after construction the builder holds only text, so this range covers everything.
        setSpan(span, 0, text.length());
    }

    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            setSpan(span, 0, length());
        }
    }

    public Spanny append(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            // length() - text.length() is where the appended text begins; for example, with "ab"
            // appending "cd" gives length 4 and the span [2,4).
            setSpan(span, length() - text.length(), length());
        }
        return this;
    }

    public Spanny append(CharSequence text, Object span) {
        append(text);
        setSpan(span, length() - text.length(), length());
        return this;
    }

    public Spanny append(CharSequence text, ImageSpan span) {
        // A "." placeholder is prepended for the image to cover; for example, with "ab" and text
        // "x", ".x" is appended and the span [2,3) puts the image over the dot, with "x" after it.
        CharSequence ImgText = "." + text;
        append(ImgText);
        setSpan(span, length() - ImgText.length(), (length() - ImgText.length()) + 1);
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    @Deprecated
    public Spanny appendText(CharSequence text) {
        return append(text);
    }

    /**
     * Affects only spans set after this call, including those from findAndSpan.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    private void setSpan(Object what, int start, int end) {
        setSpan(what, start, end, this.flag);
    }

    public interface GetSpan {
        Object getSpan();
    }

    public Spanny findAndSpan(CharSequence text, GetSpan span) {
        // Empty search text starts at -1 so the loop never runs; otherwise indexOf would match at
        // the same position forever.
        int lastIndex = text.length() == 0 ? -1 : 0;
        while (lastIndex != -1) {
            lastIndex = toString().indexOf(text.toString(), lastIndex);
            if (lastIndex != -1) {
                // getSpan is called for every match because setting one span object again moves
                // it, so each range needs its own instance; for example, "aXbX" with "X" spans
                // [1,2) and [3,4).
                setSpan(span.getSpan(), lastIndex, lastIndex + text.length());
                // The search resumes after the match, so overlapping occurrences are skipped; for
                // example, "aaa" with "aa" matches only at 0.
                lastIndex += text.length();
            }
        }
        return this;
    }

    public static SpannableString spanText(CharSequence text, Object... spans) {
        SpannableString ss = new SpannableString(text);
        for (Object span : spans) {
            // Uses the fixed exclusive-exclusive flag, not the instance flag set by setFlag.
            ss.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static SpannableString spanText(CharSequence text, Object span) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
