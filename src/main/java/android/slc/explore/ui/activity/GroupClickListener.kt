/*
 * Click handler that ignores rapid repeat taps and otherwise forwards the click to the binding's
 * llGroup view, so that view's own listener runs.
 */
package android.slc.explore.ui.activity

import android.slc.attchment.utils.ViewUtil
import android.slc.explore.databinding.LayoutActivityDetailBinding
import android.view.View

class GroupClickListener internal constructor(private val binding: LayoutActivityDetailBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ViewUtil.isFastDoubleClick())
            return
        binding.llGroup.performClick()
    }
}
