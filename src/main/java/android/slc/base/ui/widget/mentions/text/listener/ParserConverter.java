/*
 * Single conversion step that turns raw text into styled Spanned text.
 */
package android.slc.base.ui.widget.mentions.text.listener;

import android.text.Spanned;

public interface ParserConverter {
    Spanned convert(CharSequence text);
}
