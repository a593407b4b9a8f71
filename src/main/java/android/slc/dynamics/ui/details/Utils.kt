/*
 * Checks whether a mention edit text already holds a user mention for a given tag. It scans the
 * ranges from the view's range manager, keeps only FormatRanges built by a UserTag converter, and
 * compares tag ids.
 */
package android.slc.dynamics.ui.details

import android.slc.base.ui.widget.mentions.edit.MentionEditText
import android.slc.base.ui.widget.mentions.model.FormatRange
import android.slc.base.ui.widget.mentions.tag.AtTag
import android.slc.bizapi.user.mentions.tag.UserTag
import com.blankj.utilcode.util.CollectionUtils

class Utils {
    companion object {
        // Whether the edit text already holds a user mention with the same tag id as itTag
        fun exit(view: MentionEditText, itTag: AtTag): Boolean {
            return CollectionUtils.exists(
                view.rangeManager.get()
            ) { range ->
                if (range !is FormatRange) {
                    return@exists false
                }
                // The tag is cast to UserTag below only after the converter is known to be a
                // UserTagConvert.
                if (range.convert !is UserTag.UserTagConvert) {
                    return@exists false
                }
                ((range.convert as UserTag.UserTagConvert).tag as UserTag).tagId == itTag.tagId
            }
        }
    }

}
