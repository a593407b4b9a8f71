/*
 * Defines a mention tag for activities that draws in black, shows its bare label, and converts to
 * an activity markup element through the nested converter. formatData hands the converter this
 * tag, and the converter pulls the tag id and label from it each time formatCharSequence is
 * called.
 */
package android.slc.bizapi.activity.mentions.tag;

import android.graphics.Color;
import android.slc.base.ui.widget.mentions.model.FormatRange;
import android.slc.base.ui.widget.mentions.tag.AtTag;
import android.slc.base.ui.widget.mentions.tag.BaseTag;

public class ActivityTag extends AtTag {
    public ActivityTag(CharSequence label, Long tagId) {
        super(label, tagId);
    }

    public ActivityTag(CharSequence label, Long tagId, String iconPath) {
        super(label, tagId, iconPath);
    }

    @Override
    public int color() {
        // parseColor reads the six-digit form as fully opaque, so this is solid black.
        return Color.parseColor("#000000");
    }

    @Override
    public CharSequence charSequence() {
        return getTagLabel();
    }

    @Override
    public FormatRange.FormatData formatData() {
        return new ActivityTagConvert(this);
    }

    public static class ActivityTagConvert extends BaseTag.BaseTagConvert<Long> {
        /**
         * The label fills both the name attribute and the element text. For example, id 7 with
         * label "Run" gives "&nbsp;<activity id='7' name='Run'>Run</activity>&nbsp;".
         */
        private final static String ACTIVITY_TAG_FORMAT = "&nbsp;<activity id='%s' name='%s'>%s</activity>&nbsp;";

        public ActivityTagConvert(BaseTag<Long> tag) {
            this(ACTIVITY_TAG_FORMAT, tag);
        }

        public ActivityTagConvert(String tagFormat, BaseTag<Long> tag) {
            super(tagFormat, tag);
        }

        @Override
        public CharSequence formatCharSequence() {
            // The label is passed twice to fill both the name attribute and the element text; %s
            // turns the Long id into its decimal text.
            return String.format(getTagFormat(), getTag().getTagId(), getTag().getTagLabel(), getTag().getTagLabel());
        }
    }
}
