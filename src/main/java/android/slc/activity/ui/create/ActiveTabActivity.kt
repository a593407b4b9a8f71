/*
 * Hosts a two-page ViewPager2, with a create page and a history page, under two custom tab headers
 * whose text style and underline follow the selected page. Swipes and header clicks both go
 * through changeTab, which moves the pager and restyles the headers. System back and the toolbar
 * navigation icon share one rule: on the first page the create fragment's popupBack decides
 * whether the activity finishes, and on any other page it finishes at once. Guide text from the
 * view model, once non-empty, reveals a guide entry that opens a web page built from the
 * configured service address.
 */
package android.slc.activity.ui.create

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.databinding.ActActivityActTabBinding
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * @description 活动创建主入口：Tab切换
 */
class ActiveTabActivity : AppMvvmBaseToolBarActivity<ActActivityActTabBinding, ActiveTabVm>() {


    override fun setContentView() = R.layout.act_activity_act_tab

    /**
     * Null until loadTab builds it; while it is null, the first-page branch of the back handlers
     * finds no fragment and does not finish.
     */
    private var viewPagerAdapter: ViewPagerAdapter? = null

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // Enabled from the start, so it replaces the default back behaviour; the activity closes
        // only through the explicit finish calls below.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On the first page only a true result from popupBack finishes; a false or null
                // result consumes the press and the activity stays. A null pager falls into the
                // else branch, because null == 0 is false.
                if (viewPager?.currentItem == 0) {
                    // Goes through the adapter's list getter, so popupBack reaches a fragment the
                    // pager restored rather than the unused fresh instance.
                    val target = viewPagerAdapter?.list?.get(0)
                    val f = (target as? ActiveV2CreateFragment)
                    val handled = f?.popupBack() ?: false
                    if (handled) {
                        finish()
                    }
                } else {
                    finish()
                }
            }
        })
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)

        loadTab()

        // Mirrors the back callback so the toolbar arrow and system back behave alike; a change to
        // one has to be copied to the other.
        mSlcToolbar.setNavigationOnClickListener {
            if (viewPager?.currentItem == 0) {
                val target = viewPagerAdapter?.list?.get(0)
                val f = (target as? ActiveV2CreateFragment)
                val handled = f?.popupBack() ?: false
                if (handled) {
                    finish()
                }
            } else {
                finish()
            }
        }

        viewModel.getStrategyGuideInfo()

        // Only a non-empty string shows the entry and its label; nothing here hides them again.
        viewModel.getShowGuideInfo().observe(this) {
            if (it.isNotEmpty()) {
                dataBinding.actionIllustrate.visibility = View.VISIBLE
                findViewById<View>(R.id.action_illustrate_label).visibility = View.VISIBLE
            }
        }


        // 活动攻略点击跳转
        dataBinding.actionIllustrate.setOnClickListener {
            val toUrl = ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=26"
            AppWebViewActivity.startAppWebView(this, "活动发布须知", toUrl)
        }

    }

    /**
     * Called from header clicks and from onPageSelected. Setting currentItem fires onPageSelected,
     * which calls back in with the index that is already current, so a click styles the headers
     * twice. Any index other than 0 or 1 unselects both headers.
     */
    fun changeTab(index: Int) {
        viewPager?.currentItem = index
        when (index) {
            0 -> {
                chooseTabText(dataBinding.tvTab1, dataBinding.lineTab1)
                unChooseTabText(dataBinding.tvTab2, dataBinding.lineTab2)
            }

            1 -> {
                chooseTabText(dataBinding.tvTab2, dataBinding.lineTab2)
                unChooseTabText(dataBinding.tvTab1, dataBinding.lineTab1)
            }

            else -> {
                unChooseTabText(dataBinding.tvTab2, dataBinding.lineTab2)
                unChooseTabText(dataBinding.tvTab1, dataBinding.lineTab1)
            }
        }
    }

    /**
     * getDimension returns pixels, hence COMPLEX_UNIT_PX; the selected header gets the larger
     * size, black bold text and a visible underline.
     */
    private fun chooseTabText(tv: TextView?, line: View?) {
        tv?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.resources.getDimension(R.dimen.dp_20))
            setTextColor(Color.BLACK)
            setTypeface(null, Typeface.BOLD)
        }
        line?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Counterpart of chooseTabText: smaller size, grey normal text, and the underline removed from
     * layout with GONE.
     */
    private fun unChooseTabText(tv: TextView?, line: View?) {
        tv?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.resources.getDimension(R.dimen.dp_15))
            setTextColor(Color.parseColor("#9a9a9a"))
            setTypeface(null, Typeface.NORMAL)
        }
        line?.apply {
            visibility = View.GONE
        }
    }

    private fun loadTab() {
        viewPager?.apply {
            // Above the page count of two, so both pages stay created while switching.
            offscreenPageLimit = 3
            viewPagerAdapter = ViewPagerAdapter(this@ActiveTabActivity, getTabFragment())
            adapter = viewPagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    changeTab(position)
                }

            })

            dataBinding.tab1.setOnClickListener {
                // A click on the tab already shown returns early and skips a redundant restyle.
                if (currentItem == 0) return@setOnClickListener
                changeTab(0)
            }

            dataBinding.tab2.setOnClickListener {
                if (currentItem == 1) return@setOnClickListener
                changeTab(1)
            }
            // Styles the headers for page 0 directly during setup.
            changeTab(0)
        }
    }

    /**
     * Serves a fixed list of fragment instances built once by getTabFragment; createFragment
     * returns those same objects by position.
     */
    private class ViewPagerAdapter(private val fragment: FragmentActivity, list: List<Fragment>) :
        FragmentStateAdapter(fragment) {

        /**
         * The default getItemId returns the position, so the list getter looks up the tags f0 and
         * f1.
         */
        private val items: List<Fragment> = list

        // Pages the pager restored itself take the place of the new instances in items.
        val list: List<Fragment>
            get() = items.mapIndexed { i, f ->
                fragment.supportFragmentManager.findFragmentByTag("f${getItemId(i)}") ?: f
            }

        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            return items[position]
        }

    }

    /**
     * Returns the first page's isFiller result, resolved through list so that a restored fragment
     * answers; returns false while the adapter is not built.
     */
    fun activeV2CreateFiller():Boolean {
        return viewPagerAdapter?.let {
            (it.list[0] as ActiveV2CreateFragment).isFiller()
        }?: false
    }

    val viewPager: ViewPager2?
        get() = dataBinding.viewPager

    /**
     * Page 0 is the create fragment and page 1 the history fragment; the back handling and
     * activeV2CreateFiller depend on this order.
     */
    private fun getTabFragment(): List<Fragment> {
        return mutableListOf<Fragment>().apply {
            add(ActiveV2CreateFragment.newInstance(1))
            add(ActiveHistoryFragment.newInstance(2))
        }
    }

}
