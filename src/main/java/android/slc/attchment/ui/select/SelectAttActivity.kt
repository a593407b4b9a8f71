/*
 * Hosts an attachment picker screen with a toolbar, a finish button and a tab pager that has one
 * page per media type offered by the picker delegate. onBindView creates the SlcMpDelegateImp,
 * registers this activity as its select-event listener, sizes the finish button from the current
 * selection and then builds the tabs. The delegate must be assigned before loadTab or any button
 * tap runs, because both read the lateinit field. Selection changes come back through
 * onSelectEvent, which relabels the button or shows toasts, and tapping the button hands off to
 * the delegate's complete.
 */
package android.slc.attchment.ui.select

import android.content.Context
import android.os.Bundle
import android.slc.attchment.R
import android.slc.attchment.databinding.AttActivitySelectAttBinding
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.ui.utils.magicindicator.SimpleSelectPagerTitleView
import android.slc.base.ui.utils.magicindicator.TabCommonNavigatorAdapter
import android.slc.base.ui.vd.tab.MagicIndicatorViewDelegate
import android.slc.base.vm.AppBaseViewModel
import android.slc.mp.SlcMp
import android.slc.mp.po.SelectEvent
import android.slc.mp.ui.SlcIMpDelegate
import android.slc.mp.ui.activity.SlcMpDelegateImp
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.color.MaterialColors
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SelectAttActivity : AppMvvmBaseToolBarActivity<AttActivitySelectAttBinding, AppBaseViewModel>(), SlcIMpDelegate.OnSelectEventListener {
    companion object {
        val KEY_FINISH_MENU_TEXT = "finishMenuText"
    }

    private lateinit var mMediaPickerDelegate: SlcIMpDelegate

    override fun getListenerMediaType(): Int {
        return -1
    }

    /**
     * Reads the label from the launching intent's extras under KEY_FINISH_MENU_TEXT. It falls back
     * to the please-choose string when there are no extras or no such key, and it is resolved only
     * on first use, inside fillFinishBtn.
     */
    private val finishMenuText: String by lazy {
        intent.extras?.getString(KEY_FINISH_MENU_TEXT) ?: getString(R.string.app_label_please_choose)
    }

    /**
     * Set to true each time event code 2 arrives.
     */
    var isEvent = MutableLiveData<Boolean>()

    override fun setContentView(): Any {
        return R.layout.att_activity_select_att
    }

    override fun onInitBarVm() {
        super.onInitBarVm()
        mBarVm.setStatusBarLightMode(false)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(R.string.app_label_select_att_ui_title)
        mSlcToolbar.setNavigationIcon(R.drawable.att_ic_close)
        dataBinding.btnFinish.setOnClickListener {
            mMediaPickerDelegate.complete()
        }

        // The click listener above only reads mMediaPickerDelegate when tapped, so assigning it
        // here, after the listener is set up, still precedes any use.
        mMediaPickerDelegate = SlcMpDelegateImp(this)
        mMediaPickerDelegate.addOnSelectEventListener(this)
        //初始化完成按钮
        val selectCount: Int = mMediaPickerDelegate.getSelectItemArrayMap().size
        fillFinishBtn(selectCount, mMediaPickerDelegate.maxCount)
        //加载tab
        loadTab()

    }

    /**
     * Switches on the event code. Only code 7 returns a value, -1, and every other code, handled
     * or not, returns null.
     */
    override fun onSelectEvent(eventCode: Int, event: SelectEvent): Any? {
        LogUtils.d("activity_event", "eventCode = $eventCode")
        when (eventCode) {
            1 -> {
                // getAuto infers its result type from the declared variable type, so each key must
                // hold a value of that type.
                val isMultipleMediaType: Boolean = event.getAuto("isMultipleMediaType")
                if (isMultipleMediaType) {
                    //多种媒体类型可以同时选择，才显示总和
                    val selectItemCount: Int = event.getAuto("selectItemCount")
                    fillFinishBtn(selectCount = selectItemCount, mMediaPickerDelegate.maxCount)
                } else {
                    //只能选择一种媒体类型时，按该类型的已选数量与上限显示
                    val mediaTypeMaxCount: Int? = event.getAuto("mediaTypeMaxCount")
                    val mediaTypeSelectItemCount: Int = event.getAuto("mediaTypeSelectItemCount")
                    // The cap shown is the smaller of the per-type and overall limits, e.g. a type
                    // cap of 9 with an overall cap of 5 and 2 selected gives "(2/5)". The !!
                    // throws if the event carries no mediaTypeMaxCount.
                    fillFinishBtn(selectCount = mediaTypeSelectItemCount, maxCount = minOf(mediaTypeMaxCount!!, mMediaPickerDelegate.maxCount))
                }
            }
            4 -> {//不能添加指定类型的媒体
                Toast.makeText(SlcMp.getInstance().getApp(), R.string.slc_m_p_this_type_is_not_allowed_this_time, Toast.LENGTH_SHORT).show()
            }
            5 -> {
                Toast.makeText(SlcMp.getInstance().getApp(), R.string.slc_m_p_cannot_select_multiple_types_at_the_same_time, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                isEvent.value = true
            }
            3 -> {
                val mediaTypeMaxCount: Int? = event.getAuto("mediaTypeMaxCount")
                // Shows the per-type limit when the event supplies one, otherwise the delegate's
                // overall maxCount.
                if (mediaTypeMaxCount != null) Toast.makeText(
                    SlcMp.getInstance().getApp(),
                    SlcMp.getInstance().getApp()
                        .getString(android.slc.mp.R.string.slc_m_p_max_count_hint_by_media_type, mediaTypeMaxCount.toString()),
                    Toast.LENGTH_SHORT
                ).show()
                else
                    Toast.makeText(
                        SlcMp.getInstance().getApp(),
                        SlcMp.getInstance().getApp().getString(android.slc.mp.R.string.slc_m_p_max_count_hint, mMediaPickerDelegate.maxCount.toString()),
                        Toast.LENGTH_SHORT
                    ).show()
            }
            7 -> {
                return -1
            }
        }
        return null
    }

    /**
     * Enables the button only for a positive count. For example, a label "Done" with 3 of 9
     * selected reads "Done(3/9)", while 0 disables it and shows the please-choose string instead.
     */
    private fun fillFinishBtn(selectCount: Int, maxCount: Int) {
        dataBinding.btnFinish.isEnabled = selectCount > 0
        if (dataBinding.btnFinish.isEnabled) {
            dataBinding.btnFinish.text = "$finishMenuText($selectCount/$maxCount)"
        } else {
            dataBinding.btnFinish.text = StringUtils.getString(R.string.app_label_please_choose)
        }
    }

    private fun loadTab() {
        val delegate = mMediaPickerDelegate
        // Titles are collected by index in mediaTypeList order, so tab i lines up with pager page
        // i built from the same delegate.
        val List = arrayListOf<String>()
        //加载标题
        CollectionUtils.forAllDo(delegate.mediaTypeList) { index, item ->
            val title: String = delegate.getTitleByPosition(index)
            List.add(title)
        }

        val magicIndicator = dataBinding.magicIndicator
        val viewPager = dataBinding.viewPager
        val activity = this
        //加载选择附件fragment.
        val sectionsPagerAdapter = SelectAttSectionsPagerAdapter(activity, supportFragmentManager, delegate)
        val pagerNavigator = getPagerNavigator(List)
        // The same title list feeds both the navigator adapter and the view delegate, which keeps
        // tab labels and pages in step.
        MagicIndicatorViewDelegate(magicIndicator, viewPager, sectionsPagerAdapter, pagerNavigator, List).attach()
    }

    /**
     * The adapter reuses the base title views and indicator and only recolors them from theme
     * attributes, so colors follow the active theme.
     */
    private fun getPagerNavigator(titleArray: MutableList<String>): IPagerNavigator {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : TabCommonNavigatorAdapter() {
            override fun getTabTitles(): MutableList<String> {
                return titleArray
            }

            override fun getViewPager(): ViewPager2 {
                return dataBinding.viewPager
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = super.getTitleView(context, index)
                if (simplePagerTitleView is SimpleSelectPagerTitleView) {
                    simplePagerTitleView.selectedColor = MaterialColors.getColor(simplePagerTitleView as View, android.R.attr.textColorPrimary)
                    simplePagerTitleView.normalColor = MaterialColors.getColor(simplePagerTitleView as View, android.R.attr.textColorSecondary)
                }
                // The !! throws if the base adapter returns no title view.
                return simplePagerTitleView!!
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = super.getIndicator(context)
                if (indicator is LinePagerIndicator) {
                    indicator.mode = 1
                    indicator.setColors(MaterialColors.getColor(dataBinding.coordinatorLayout, R.attr.colorPrimary))
                    // SizeUtils converts density-independent units to pixels, giving a 3dp line
                    // placed with an 8dp vertical offset.
                    indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                    indicator.yOffset = SizeUtils.dp2px(8f).toFloat()
                }
                return indicator!!
            }
        }
        // In adjust mode the tabs share the navigator's width instead of scrolling.
        commonNavigator.isAdjustMode = true // 自适应模式
        return commonNavigator
    }
}
