/*
 * Shows a two-tab screen that splits a group's members into those who have not read a notice and
 * those who have. startActivity packs the session id, the notice model and a member count into the
 * intent, and initTitle reads them back. initTitle builds the pager and tabs through loadTab, then
 * fetches the member list and looks up the members' profiles. It hands each fragment its half of
 * the members plus a shared profile map. Tab clicks and page swipes both go through changeTab,
 * which keeps the pager position and the tab styling in step.
 */
package android.slc.message.ui.chat.page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityNoticeReadBinding
import android.slc.message.model.entity.GroupNotifyModel
import android.slc.message.ui.chat.page.fragment.GroupMemberFragment
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMUserUtil
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.math.max

class NoticeReadActivity : BaseActivity() {
    private var mSessionId: String? = ""

    companion object {
        fun startActivity(
            context: Context,
            id: String?,
            model: GroupNotifyModel,
            count: Int?
        ) {
            val intent = Intent(context, NoticeReadActivity::class.java)
            intent.putExtra("session_id", id)
            intent.putExtra("type", model)
            // The count is stored under "group_info" and read back with getIntExtra with a default
            // of 0, so a missing count shows as zero members.
            intent.putExtra("group_info", count)
            context.startActivity(intent)
        }
    }

    private var mBinding: ActivityNoticeReadBinding? = null
    private var mMemberCount: Int = 0
    private var viewPagerAdapter: ViewPagerAdapter? = null
    private var mGroupModel: GroupNotifyModel? = null
    override fun attachLayoutRes(): Int = R.layout.activity_notice_read

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created and set as content before super.onCreate, so mBinding is already
        // non-null for anything reached from super.onCreate that touches the views.
        mBinding = ActivityNoticeReadBinding.bind(
            LayoutInflater.from(this).inflate(attachLayoutRes(), null)
        )
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        initTitle()
    }

    private fun initTitle() {
        mSessionId = intent.getStringExtra("session_id")
        mMemberCount = intent.getIntExtra("group_info", 0)
        // This is a non-null cast, so starting the screen without the "type" extra throws here
        // instead of leaving mGroupModel null.
        mGroupModel = intent.getSerializableExtra("type") as GroupNotifyModel
        BarUtils.setStatusBarLightMode(this, true)
        mBinding?.btnBack?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            finish()
        }
        loadTab()
        // loadTab has already set the limit to 3, so the value that stays in effect is 2.
        mBinding?.mVp?.offscreenPageLimit = 2
        // Only the second callback's onSuccess acts on the result. The first callback and both
        // onError handlers are empty, so if a call fails the fragments get no data.
        IMGroupUtil.getGroupMemberList(
            mSessionId ?: "",
            V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL,
            object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                override fun onError(code: Int, desc: String?) {}

                override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {}
            },
            0L,
            ArrayList(),
            object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(mem1: ArrayList<V2TIMGroupMemberFullInfo>?) {
                    val list: ArrayList<V2TIMGroupMemberFullInfo> = ArrayList()
                    val readList: ArrayList<V2TIMGroupMemberFullInfo> = ArrayList()
                    mem1?.forEach {
                        // Each member goes into exactly one list. For members A, B and C with
                        // readUsers [B], readList is [B] and list is [A, C]. If readUsers is null,
                        // every member counts as unread.
                        val isRead = mGroupModel?.readUsers?.contains(it.userID) == true
                        if (isRead) {
                            readList.add(it)
                        } else {
                            list.add(it)
                        }
                    }
                    // The ids come from all members, not from one list, so a single profile lookup
                    // serves both fragments.
                    val userIds = mem1?.map {
                        it.userID
                    } ?: arrayListOf<String>()
                    IMUserUtil.getUsersInfo(userIds, object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
                        override fun onSuccess(users: ArrayList<V2TIMUserFullInfo>?) {
                            // The map is keyed by userID, so each fragment can find a member's
                            // profile by id. If an id appears twice, the later profile wins.
                            val map = hashMapOf<String, V2TIMUserFullInfo>()
                            users?.forEach {
                                map[it.userID] = it
                            }
                            // Both fragments exist by now because loadTab, which creates them,
                            // runs before the member fetch starts.
                            unReadFragment?.setData(list, map)
                            readFragment?.setData(readList, map)
                        }

                        override fun onError(code: Int, desc: String?) {

                        }


                    })

                }

                override fun onError(code: Int, desc: String?) {}
            }
        )
    }


    private fun loadTab() {
        getViewPager()?.setOffscreenPageLimit(3)
        viewPagerAdapter = ViewPagerAdapter(this, getTabFragment())
        getViewPager()?.setAdapter(viewPagerAdapter)
        getViewPager()?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeTab(position)
            }
        })
        // A click on the tab that is already showing does nothing. Otherwise changeTab moves the
        // pager, and the page callback then restyles the tabs again.
        mBinding?.tab1?.setOnClickListener {
            if (getViewPager()?.getCurrentItem() == 0) {
                return@setOnClickListener
            } else {
                changeTab(0)
            }
        }
        mBinding?.tab2?.setOnClickListener {
            if (getViewPager()?.getCurrentItem() == 1) {
                return@setOnClickListener
            } else {
                changeTab(1)
            }

        }
        changeTab(0)

        // The labels use the intent's member count and the notice's read list, not the fetched
        // members, so they can differ from the lists the fragments show. With 10 members and 3
        // readers the first tab reads 未读(7). The max keeps the number from going negative when the
        // count is 0 but there are 3 readers.
        val memberCount = mMemberCount
        val readCount = mGroupModel?.readUsers?.size ?: 0
        val unReadCount = max(0, memberCount - readCount)

        mBinding?.tvTab1?.text = "未读($unReadCount)"
        mBinding?.tvTab2?.text = "已读(${mGroupModel?.readUsers?.size ?: 0})"
    }

    /**
     * The index moves the pager and restyles the tabs. Index 0 is the unread tab and 1 is the read
     * tab. Any other index moves the pager but leaves the styling unchanged.
     */
    private fun changeTab(i: Int) {
        getViewPager()?.setCurrentItem(i)
        when (i) {
            0 -> {
                chooseTabText(mBinding?.tvTab1, mBinding?.lineTab1)
                unChooseTabText(mBinding?.tvTab2, mBinding?.lineTab2)
            }

            1 -> {
                chooseTabText(mBinding?.tvTab2, mBinding?.lineTab2)
                unChooseTabText(mBinding?.tvTab1, mBinding?.lineTab1)
            }

            else -> {}
        }
    }

    /**
     * The selected tab is shown larger, black and bold, with its underline visible.
     * unChooseTabText reverses this, and uses GONE so the hidden underline takes no space.
     */
    private fun chooseTabText(tv: TextView?, line: View?) {
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_20))
        tv?.setTextColor(Color.BLACK)
        tv?.setTypeface(Typeface.DEFAULT_BOLD)
        line?.visibility = View.VISIBLE
    }

    private fun unChooseTabText(tv: TextView?, line: View?) {
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_15))
        tv?.setTextColor(Color.parseColor("#9a9a9a"))
        tv?.setTypeface(Typeface.DEFAULT)
        line?.visibility = View.GONE
    }

    private var readFragment: GroupMemberFragment? = null
    private var unReadFragment: GroupMemberFragment? = null
    fun getViewPager(): ViewPager2? {
        return mBinding?.mVp
    }

    /**
     * The order sets the page indexes: unread is 0 and read is 1, matching tab1 and tab2 and the
     * indexes used in changeTab.
     */
    private fun getTabFragment(): List<Fragment> {
        readFragment = GroupMemberFragment.newInstance()
        unReadFragment = GroupMemberFragment.newInstance()
        return arrayListOf(unReadFragment!!, readFragment!!)
    }

    override fun initData() {

    }

    /**
     * The adapter hands back the same prebuilt fragment objects, so the references in readFragment
     * and unReadFragment point at the instances the pager displays.
     */
    private inner class ViewPagerAdapter(
        fragment: FragmentActivity,
        var list: List<Fragment>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return list[position]

        }
    }
}
