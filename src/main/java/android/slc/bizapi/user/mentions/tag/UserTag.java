/*
 * Defines an @-mention tag for users that draws in a fixed blue and turns itself into markup with
 * its id and label through UserTagConvert.
 */
package android.slc.bizapi.user.mentions.tag;

import android.graphics.Color;
import android.slc.base.ui.widget.mentions.model.FormatRange;
import android.slc.base.ui.widget.mentions.tag.AtTag;
import android.slc.base.ui.widget.mentions.tag.BaseTag;

public class UserTag extends AtTag {

    public UserTag(CharSequence tagLabel, Long tagId) {
        super(tagLabel, tagId);
    }

    @Override
    public int color() {
        // The colour string is parsed again on each call.
        return Color.parseColor("#0A78C7");
    }

    @Override
    public FormatRange.FormatData formatData() {
        return new UserTagConvert(this);
    }

    public static class UserTagConvert extends BaseTag.BaseTagConvert<Long> {
        /**
         * The slots are filled in order: id, then the label twice. For id 7 and label "Ann", the
         * output is "&nbsp;<user id='7' name='Ann'>Ann</user>&nbsp;".
         */
        private static final String USER_TAG_FORMAT = "&nbsp;<user id='%s' name='%s'>%s</user>&nbsp;";

        public UserTagConvert(BaseTag<Long> tag) {
            this(USER_TAG_FORMAT, tag);
        }

        /**
         * A custom format still receives id, label and label in that order, so it must take three
         * %s slots.
         */
        public UserTagConvert(String tagFormat, BaseTag<Long> tag) {
            super(tagFormat, tag);
        }

        @Override
        public CharSequence formatCharSequence() {
            // A null tag id is printed as "null" by %s rather than failing.
            return String.format(getTagFormat(), getTag().getTagId(), getTag().getTagLabel(), getTag().getTagLabel());
        }
    }
}
