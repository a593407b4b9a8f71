/*
 * Draws clickable text in one fixed color, with no underline, background, link tint or shadow.
 */
package android.slc.auth.utils

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class PrivacyClickableSpan(val textColor: Int) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // Runs first so the lines below override the link color and underline it sets.
        super.updateDrawState(ds)
        ds.color = textColor
        ds.isUnderlineText = false
        ds.bgColor = 0
        ds.linkColor = 0
        ds.clearShadowLayer()
    }
}
