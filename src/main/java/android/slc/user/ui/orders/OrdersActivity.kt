/*
 * Shows the user's orders as three swipeable pages under a toolbar, with a TabLayout kept in step
 * with a ViewPager2. The pager adapter turns each page position into one of the companion type
 * keys and builds an OrdersFragment for it. TabLayoutMediator gives each tab a custom view titled
 * from arrayTitle. A selection listener restyles those views: the selected tab gets black 20dp
 * bold text and a visible background image, the others secondary-colour 15dp text with the image
 * hidden. Because the listener is added after the mediator attaches, initTab applies the first
 * tab's selected style by hand at its end.
 */
package android.slc.user.ui.orders

import android.graphics.Typeface
import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.user.R
import android.slc.user.databinding.ActivityOrdersBinding
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我的订单
 */
class OrdersActivity : AppMvvmBaseToolBarActivity<ActivityOrdersBinding, AppBaseViewModel>() {

    /**
     * Tab titles in page order; the array's size is the page count, so each title must match the
     * type that createFragment chooses for the same position.
     */
    private val arrayTitle = arrayOf("全部", "已支付", "取消/退款")

    /**
     * Type keys handed to OrdersFragment.newInstance; OrdersFragment compares its argument against
     * them to choose the status filter it sends.
     */
    companion object {
        const val paymentAll = "paymentAll"
        const val paymentCompleted = "paymentCompleted"
        const val paymentRefundAndCancel = "paymentRefundAndCancel"
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        // 设置标题
        mSlcToolBarDelegate.setTitle("我的订单")
        initTab()
    }

    /**
     * 初始化Tab
     */
    private fun initTab() {
        dataBinding.vpOrders.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Position 1 gives paymentCompleted, 2 gives paymentRefundAndCancel, and 0 or any
                // other value falls back to paymentAll.
                val type = when (position) {
                    1 -> paymentCompleted
                    2 -> paymentRefundAndCancel
                    else -> paymentAll
                }
                return OrdersFragment.newInstance(type)
            }

            override fun getItemCount(): Int {
                return arrayTitle.size
            }
        }
        // With three pages, a limit of 2 keeps every page within reach of the current one, so all
        // three lists stay loaded rather than being rebuilt on each swipe.
        dataBinding.vpOrders.offscreenPageLimit = 2
        // 将 TabLayout 和 ViewPager2 关联起来，并为每个 tab 设置自定义view
        TabLayoutMediator(dataBinding.tbOrdersTab, dataBinding.vpOrders)
        { tab, position ->
            val tabView: View = LayoutInflater.from(this).inflate(R.layout.tab_custom_item, null) //取得自定义view
            // The tab_item_title and tab_item_bg ids looked up here and later with !! must both
            // exist in tab_custom_item.
            val textView: TextView = tabView.findViewById(R.id.tab_item_title)
            textView.text = arrayTitle[position]
            tab.customView = tabView
        }.attach()
        dataBinding.tbOrdersTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // A tab without a custom view makes this return leave the whole callback,
                    // since apply is inline.
                    val tabView: View = tab.customView ?: return //取得自定义view
                    val textView: TextView = tabView.findViewById(R.id.tab_item_title)!!
                    val imageView: ImageView = tabView.findViewById(R.id.tab_item_bg)!!
                    val colorW = Utils.getApp().resources.getColor(R.color.androidTextColorSecondary)
                    textView.setTextColor(colorW)
                    textView.typeface = Typeface.DEFAULT_BOLD
                    // dp2px turns 15dp into pixels, which is why the size unit is COMPLEX_UNIT_PX;
                    // the selected state uses 20dp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(15f).toFloat())
                    imageView.visibility = View.GONE
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val tabView: View = tab.customView ?: return //取得自定义view
                    val textView: TextView = tabView.findViewById(R.id.tab_item_title)!!
                    val imageView: ImageView = tabView.findViewById(R.id.tab_item_bg)!!
                    val colorW = Utils.getApp().resources.getColor(R.color.black)
                    textView.setTextColor(colorW)
                    textView.typeface = Typeface.DEFAULT_BOLD
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(20f).toFloat())
                    imageView.visibility = View.VISIBLE
                }
            }
        })
        dataBinding.vpOrders.currentItem = 0
        // Returns without styling if tab 0 has no custom view.
        val view: View = dataBinding.tbOrdersTab.getTabAt(0)?.customView ?: return
        val textView: TextView = view.findViewById(R.id.tab_item_title)!!
        val imageView: ImageView = view.findViewById(R.id.tab_item_bg)!!
        val colorW = Utils.getApp().resources.getColor(R.color.black)
        textView.setTextColor(colorW)
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(20f).toFloat())
        imageView.visibility = View.VISIBLE

    }

    override fun setContentView(): Int? {
        return R.layout.activity_orders
    }
}
