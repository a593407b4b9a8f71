/*
 * Shows the popup anchored to tvMore, 70 px across, lifted by its measured height plus tvMore's
 * height so it sits above tvMore.
 */
package android.slc.explore.ui.activity

import android.slc.explore.databinding.LayoutActivityDetailBinding
import android.widget.PopupWindow

class PopupDropDownRunnable internal constructor(private val pop: PopupWindow, private val binding: LayoutActivityDetailBinding) : Runnable {
    override fun run() {
        val yOffset = -pop.contentView.measuredHeight - binding.tvMore.height
        pop.showAsDropDown(binding.tvMore, 70, yOffset)
    }
}
