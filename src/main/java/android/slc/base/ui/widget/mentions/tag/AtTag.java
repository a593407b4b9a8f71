/*
 * An @-mention tag over a Long id that supplies what MentionEditText inserts. That is the text "@"
 * plus the label, a fixed colour, and format data that renders the same form through the "@%s"
 * pattern.
 */
package android.slc.base.ui.widget.mentions.tag;

import android.graphics.Color;
import android.slc.base.ui.widget.mentions.edit.listener.InsertData;
import android.slc.base.ui.widget.mentions.model.FormatRange;

/**
 * An @-mention: shown as "@label", with an optional piece of data (e.g. an icon path).
 */
public class AtTag extends BaseTag<Long> implements InsertData {
    private String tagData;

    public AtTag(CharSequence tagLabel, Long tagId) {
        super(tagLabel, tagId);
    }

    /**
     * The two-argument constructor leaves tagData null.
     */
    public AtTag(CharSequence tagLabel, Long tagId, String tagData) {
        super(tagLabel, tagId);
        this.tagData = tagData;
    }

    public String getTagData() {
        return tagData;
    }

    @Override
    public CharSequence charSequence() {
        return "@" + getTagLabel();
    }

    @Override
    public int color() {
        // Parsed again on every call.
        return Color.parseColor("#0A78C7");
    }

    @Override
    public FormatRange.FormatData formatData() {
        return new BaseTagConvert<Long>("@%s", this) {
            @Override
            public CharSequence formatCharSequence() {
                // With label "Ann", "@%s" gives "@Ann", the same text charSequence returns.
                return String.format(getTagFormat(), getTag().getTagLabel());
            }
        };
    }
}
