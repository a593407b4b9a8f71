package android.slc.base.ui.widget.mentions.edit.listener;

import android.slc.base.ui.widget.mentions.model.FormatRange;

/**
 * What a mention inserts: its text, its colour and its format data.
 */
public interface InsertData {
    CharSequence charSequence();

    FormatRange.FormatData formatData();

    int color();
}
