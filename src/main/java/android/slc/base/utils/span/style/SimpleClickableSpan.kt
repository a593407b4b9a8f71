/*
 * Abstract ClickableSpan that adds nothing, so subclasses still implement onClick.
 */
package android.slc.base.utils.span.style

import android.text.style.ClickableSpan

abstract class SimpleClickableSpan: ClickableSpan()
