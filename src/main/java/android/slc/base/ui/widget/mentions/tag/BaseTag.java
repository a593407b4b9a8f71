package android.slc.base.ui.widget.mentions.tag;

import android.slc.base.ui.widget.mentions.model.FormatRange;

/**
 * A tag: the label shown and the id it stands for.
 */
public abstract class BaseTag<T> {
    private final CharSequence tagLabel;
    private final T tagId;

    public BaseTag(CharSequence tagLabel, T tagId) {
        this.tagLabel = tagLabel;
        this.tagId = tagId;
    }

    public CharSequence getTagLabel() {
        return tagLabel;
    }

    public T getTagId() {
        return tagId;
    }

    /**
     * Formats a tag with a String.format pattern; subclasses choose the arguments.
     */
    public abstract static class BaseTagConvert<T> implements FormatRange.FormatData {
        private final String tagFormat;
        private final BaseTag<T> tag;

        public BaseTagConvert(String tagFormat, BaseTag<T> tag) {
            this.tagFormat = tagFormat;
            this.tag = tag;
        }

        public String getTagFormat() {
            return tagFormat;
        }

        public BaseTag<T> getTag() {
            return tag;
        }
    }
}
