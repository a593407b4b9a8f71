/*
 * Shows the members of one chat group sorted into collapsible lists by how long since each last
 * spoke, plus a muted list, and lets the user tick members and remove them from the group. Loading
 * runs in a chain: the SDK member list, then user profiles, then a server request that returns
 * which member ids belong to which group, after which each member is placed into one adapter. A
 * single checkMap keyed by userID holds the ticks for all seven adapters, so ticking in the search
 * results and in the grouped lists stays in step. initTitle must run before initRlv, because the
 * adapters and getList read mRole and mSessionId.
 */
package android.slc.message.ui.chat.page.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityKickMamberBinding
import android.slc.message.model.http.IMService
import android.slc.message.model.http.KickGroupRequest
import android.slc.message.model.http.KickGroupResultList
import android.slc.message.ui.chat.adapter.KickMemberAdapter
import android.slc.message.ui.widget.dialog.CustomDialogConfig
import android.slc.message.ui.widget.dialog.DialogListener
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMUserUtil
import android.slc.message.util.RecyclerViewUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Screen that expects a group id and the caller's role in its intent; see startActivity for the
 * extra keys.
 */
class KickMemberActivity : BaseActivity() {
    companion object {
        /**
         * Puts the group id under "session_id" and the role under "group_info"; initTitle reads
         * the same keys, so both places must change together. The role defaults to plain member,
         * which makes every adapter get false for its owner flag.
         */
        fun startActivity(context: Context, id: String, role: Int = GroupMemberInfo.MEMBER_ROLE_MEMBER) {
            Intent(context, KickMemberActivity::class.java).apply {
                putExtra("session_id", id)
                putExtra("group_info", role)
            }.also { context.startActivity(it) }
        }
    }

    /**
     * Bound in onCreate from the inflated layout; every other method reaches views through it.
     */
    lateinit var mBinding: ActivityKickMamberBinding

    /**
     * Six grouped adapters, one per list shown under a header, plus searchHistoryAdapter for
     * search results; all share checkMap and the same choose-listener shape.
     */
    var muteAdapter: KickMemberAdapter? = null
    var halfYearAdapter: KickMemberAdapter? = null
    var threeMonthAdapter: KickMemberAdapter? = null
    var oneMonthAdapter: KickMemberAdapter? = null
    var weekAdapter: KickMemberAdapter? = null
    var nearAdapter: KickMemberAdapter? = null
    var searchHistoryAdapter: KickMemberAdapter? = null
    /**
     * Group id taken from the intent in initTitle; empty if the extra is missing, and then the SDK
     * and server calls are made with an empty id.
     */
    var mSessionId = ""
    /**
     * Caller's role from the intent; it is compared with the owner role when each adapter is
     * built, so it must be set before initRlv runs.
     */
    private var mRole = 0
    /**
     * Full member list from the last successful load; it is cleared and refilled on each load and
     * then split into the grouped adapters.
     */
    var mAllList = arrayListOf<V2TIMGroupMemberFullInfo>()
    /**
     * User profiles by userID, filled both by getList and by searchMember; entries are added or
     * overwritten but never removed here.
     */
    var friendInfoMap = HashMap<String, V2TIMUserFullInfo>()

    /**
     * Tick state by userID, shared by all adapters. Unticking stores false instead of removing the
     * key, so counts and the removal list filter on true values. A member with a null userID is
     * stored under the empty string.
     */
    var checkMap = HashMap<String, Boolean>()

    override fun attachLayoutRes(): Int {
        return R.layout.activity_kick_mamber
    }

    /**
     * mBinding is assigned and set as content before super.onCreate, so anything reached from the
     * base class that touches mBinding finds it initialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityKickMamberBinding.bind(LayoutInflater.from(this).inflate(attachLayoutRes(), null))
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * Wires the remove button: it gathers the ticked ids, asks for confirmation, and only the
     * confirm branch calls checkRemoveStatus.
     */
    override fun initData() {
        mBinding.btnMore.setOnClickListener {
            // Ignores rapid repeat taps so a second dialog is not opened.
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Example: checkMap {a=true, b=false, c=true} gives list [a, c]; b stays out because
            // it was unticked.
            val list = arrayListOf<String>()

            checkMap.forEach {
                if (it.value) {
                    list.add(it.key)
                }
            }
            // With nothing ticked, a toast asks the user to choose members and no dialog is shown.
            if(list.isEmpty()){
                ToastUtils.showShort("请选择要移出的成员")
                return@setOnClickListener
            }

            // The captured list is passed on confirm, so ticks changed while the dialog is open do
            // not alter what gets removed.
            DialogUtil.showCustomDialog(CustomDialogConfig.Builder()
                .setContext(this)
                .setContent("确定将所选成员从本群移出？")
                .setCancelText("保留成员")
                .setSureText("确认移出")
                .setListener(object: DialogListener {
                    override fun onConfirm() {
                        checkRemoveStatus(list)
                    }

                    override fun onCancel() {
                    }

                }).build())
        }
    }

    /**
     * initTitle goes first because it fills mSessionId and mRole, which initRlv uses to build
     * adapters and to start getList.
     */
    override fun initView() {
        initTitle()
        initScroll()
        initRlv()
    }

    /**
     * Each header toggles its own list. The visible close icon marks the collapsed state, so a tap
     * then shows the open icon and the list; otherwise it reverses all three. The same pattern
     * repeats for six headers, each with its own icon pair and RecyclerView.
     */
    private fun initScroll() {
        mBinding.tvMute.setOnClickListener {
            // Example: close icon visible and list hidden; a tap hides the close icon and shows
            // the open icon and rlvMute.
            if (mBinding.iconMuteClose.isVisible) {
                mBinding.iconMuteClose.visibility = View.GONE
                mBinding.iconMuteOpen.visibility = View.VISIBLE
                mBinding.rlvMute.visibility = View.VISIBLE
            } else {
                mBinding.iconMuteClose.visibility = View.VISIBLE
                mBinding.iconMuteOpen.visibility = View.GONE
                mBinding.rlvMute.visibility = View.GONE
            }
        }
        mBinding.tvHalfYear.setOnClickListener {
            if (mBinding.iconYearClose.isVisible) {
                mBinding.iconYearClose.visibility = View.GONE
                mBinding.iconYearOpen.visibility = View.VISIBLE
                mBinding.rlvHalfYear.visibility = View.VISIBLE
            } else {
                mBinding.iconYearClose.visibility = View.VISIBLE
                mBinding.iconYearOpen.visibility = View.GONE
                mBinding.rlvHalfYear.visibility = View.GONE
            }
        }
        mBinding.tvThreeMonth.setOnClickListener {
            if (mBinding.iconThreeMonthClose.isVisible) {
                mBinding.iconThreeMonthClose.visibility = View.GONE
                mBinding.iconThreeMonthOpen.visibility = View.VISIBLE
                mBinding.rlvThreeMonth.visibility = View.VISIBLE
            } else {
                mBinding.iconThreeMonthClose.visibility = View.VISIBLE
                mBinding.iconThreeMonthOpen.visibility = View.GONE
                mBinding.rlvThreeMonth.visibility = View.GONE
            }
        }
        mBinding.tvOneMonth.setOnClickListener {
            if (mBinding.iconMonthClose.isVisible) {
                mBinding.iconMonthClose.visibility = View.GONE
                mBinding.iconMonthOpen.visibility = View.VISIBLE
                mBinding.rlvOneMonth.visibility = View.VISIBLE
            } else {
                mBinding.iconMonthClose.visibility = View.VISIBLE
                mBinding.iconMonthOpen.visibility = View.GONE
                mBinding.rlvOneMonth.visibility = View.GONE
            }
        }
        mBinding.tvWeek.setOnClickListener {
            if (mBinding.iconWeekClose.isVisible) {
                mBinding.iconWeekClose.visibility = View.GONE
                mBinding.iconWeekOpen.visibility = View.VISIBLE
                mBinding.rlvWeek.visibility = View.VISIBLE
            } else {
                mBinding.iconWeekClose.visibility = View.VISIBLE
                mBinding.iconWeekOpen.visibility = View.GONE
                mBinding.rlvWeek.visibility = View.GONE
            }
        }
        mBinding.tvNear.setOnClickListener {
            if (mBinding.iconNearClose.isVisible) {
                mBinding.iconNearClose.visibility = View.GONE
                mBinding.iconNearOpen.visibility = View.VISIBLE
                mBinding.rlvNear.visibility = View.VISIBLE
            } else {
                mBinding.iconNearClose.visibility = View.VISIBLE
                mBinding.iconNearOpen.visibility = View.GONE
                mBinding.rlvNear.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the six grouped adapters and the search adapter, starts the first load, and hooks the
     * search box.
     */
    private fun initRlv() {

        // Both containers are set up, the grouped-list one (smart) and the search one (smart2);
        // showSearchResult switches between them.
        RecyclerViewUtil.enableScroll(mBinding.smart)
        RecyclerViewUtil.enableScroll(mBinding.smart2)

        mBinding.rlvMute.layoutManager = LinearLayoutManager(this)
        // Each adapter is told whether the caller is the group owner; mRole is already read from
        // the intent at this point.
        muteAdapter = KickMemberAdapter(mRole == GroupMemberInfo.MEMBER_ROLE_OWNER)
        muteAdapter?.let {
            it.setChooseItemListener(object : KickMemberAdapter.OnItemChooseListener {
                override fun onItemChoose(item: V2TIMGroupMemberInfo, checked: Boolean) {
                    // A tick here is written to checkMap and the search list is redrawn so the
                    // same member shows the same state there. The button label is then recounted
                    // over the whole map, not just this list.
                    checkMap[item.userID ?: ""] = checked
                    searchHistoryAdapter?.notifyDataSetChanged()
                    // Example: ticking a and c, then unticking a, leaves {a=false, c=true}, so the
                    // count is 1 and the button reads "移出(1)".
                    var checkedCount = 0
                    checkMap.forEach {
                        if(it.value){
                            checkedCount++
                        }
                    }
                    mBinding.btnMore.text = "移出($checkedCount)"
                }
            })
            mBinding.rlvMute.adapter = it
            // Starts with an empty list; getList later adds to adapter data directly, which relies
            // on this list being a mutable one.
            it.setList(arrayListOf())
        }

        // Wired the same way as the muted list: ticks go into checkMap and refresh the search
        // list.
        mBinding.rlvHalfYear.layoutManager = LinearLayoutManager(this)
        halfYearAdapter = KickMemberAdapter(mRole == GroupMemberInfo.MEMBER_ROLE_OWNER)
        halfYearAdapter?.let {
            it.setChooseItemListener(object : KickMemberAdapter.OnItemChooseListener {
                override fun onItemChoose(item: V2TIMGroupMemberInfo, checked: Boolean) {
                    checkMap[item.userID ?: ""] = checked
                    searchHistoryAdapter?.notifyDataSetChanged()
                    var checkedCount = 0
                    checkMap.forEach {
                        if(it.value){
                            checkedCount++
                        }
                    }
                    mBinding.btnMore.text = "移出($checkedCount)"
                }
            })
            mBinding.rlvHalfYear.adapter = it
            it.setList(arrayListOf())
        }
        mBinding.rlvThreeMonth.layoutManager = LinearLayoutManager(this)
        threeMonthAdapter = KickMemberAdapter(mRole == GroupMemberInfo.MEMBER_ROLE_OWNER)
        threeMonthAdapter?.let {
            it.setChooseItemListener(object : KickMemberAdapter.OnItemChooseListener {
                override fun onItemChoose(item: V2TIMGroupMemberInfo, checked: Boolean) {
                    checkMap[item.userID ?: ""] = checked
                    searchHistoryAdapter?.notifyDataSetChanged()
                    var checkedCount = 0
                    checkMap.forEach {
                        if(it.value){
                            checkedCount++
                        }
                    }
                    mBinding.btnMore.text = "移出($checkedCount)"
                }
            })
            mBinding.rlvThreeMonth.adapter = it
            it.setList(arrayListOf())
        }
        mBinding.rlvOneMonth.layoutManager = LinearLayoutManager(this)
        oneMonthAdapter = KickMemberAdapter(mRole == GroupMemberInfo.MEMBER_ROLE_OWNER)
        oneMonthAdapter?.let {
            it.setChooseItemListener(object : KickMemberAdapter.OnItemChooseListener {
                override fun onItemChoose(item: V2TIMGroupMemberInfo, checked: Boolean) {
                    checkMap[item.userID ?: ""] = checked
                    searchHistoryAdapter?.notifyDataSetChanged()
                    var checkedCount = 0
                    checkMap.forEach {
                        if(it.value){
                            checkedCount++
                        }
                    }
                    mBinding.btnMore.text = "移出($checkedCount)"
                }
            })
            mBinding.rlvOneMonth.adapter = it
            it.setList(arrayListOf())
        }
        mBinding.rlvWeek.layoutManager = LinearLayoutManager(this)
        weekAdapter = KickMemberAdapter(mRole == GroupMemberInfo.MEMBER_ROLE_OWNER)
        weekAdapter?.let {
            it.setChooseItemListener(object : KickMemberAdapter.OnItemChooseListener {
                override fun onItemChoose(item: V2TIMGroupMemberInfo, checked: Boolean) {
                    checkMap[item.userID ?: ""] = checked
                    searchHistoryAdapter?.notifyDataSetChanged()
                    var checkedCount = 0
                    checkMap.forEach {
                        if(it.value){
                            checkedCount++
                        }
                    }
                    mBinding.btnMore.text = "移出($checkedCount)"
                }
            })
            mBinding.rlvWeek.adapter = it
            it.setList(arrayListOf())
        }
        mBinding.rlvNear.layoutManager = LinearLayoutManager(this)
        nearAdapter = KickMemberAdapter(mRole == GroupMemberInfo.MEMBER_ROLE_OWNER)
        nearAdapter?.let {
            it.setChooseItemListener(object : KickMemberAdapter.OnItemChooseListener {
                override fun onItemChoose(item: V2TIMGroupMemberInfo, checked: Boolean) {
                    checkMap[item.userID ?: ""] = checked
                    searchHistoryAdapter?.notifyDataSetChanged()
                    var checkedCount = 0
                    checkMap.forEach {
                        if(it.value){
                            checkedCount++
                        }
                    }
                    mBinding.btnMore.text = "移出($checkedCount)"
                }
            })
            mBinding.rlvNear.adapter = it
            it.setList(arrayListOf())
        }

        // Called after the six grouped adapters exist, because its success path clears and fills
        // their data; the search adapter is not used by it.
        getList()

        mBinding.rlvMember2.layoutManager = LinearLayoutManager(this)
        // Search-result adapter; its ticks go to the same checkMap, so a member ticked here is
        // also ticked in its grouped list.
        searchHistoryAdapter = KickMemberAdapter(mRole == GroupMemberInfo.MEMBER_ROLE_OWNER)
        searchHistoryAdapter?.let {
            it.setChooseItemListener(object : KickMemberAdapter.OnItemChooseListener {
                override fun onItemChoose(item: V2TIMGroupMemberInfo, checked: Boolean) {
                    checkMap[item.userID ?: ""] = checked
                    // A choice made in search results is written to the shared checkMap. All the
                    // grouped lists are refreshed here.
                    muteAdapter?.notifyDataSetChanged()
                    // Each grouped adapter is redrawn because any of them may hold the member just
                    // ticked.
                    halfYearAdapter?.notifyDataSetChanged()
                    threeMonthAdapter?.notifyDataSetChanged()
                    oneMonthAdapter?.notifyDataSetChanged()
                    weekAdapter?.notifyDataSetChanged()
                    nearAdapter?.notifyDataSetChanged()
                    var checkedCount = 0
                    checkMap.forEach {
                        if(it.value){
                            checkedCount++
                        }
                    }
                    mBinding.btnMore.text = "移出($checkedCount)"
                }
            })
            mBinding.rlvMember2.adapter = it
            it.setList(arrayListOf())
        }

        // Each edit runs a search with the trimmed text; clearing the box (or typing only spaces)
        // switches back to the grouped lists.
        mBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                searchMember(mBinding.edit.text.toString().trim())
            }
        })
    }

    /**
     * Loads the group in three chained steps. The member list arrives in the last callback; its
     * ids are used to fetch profiles into friendInfoMap; then the same ids go to the server, which
     * answers with id lists per group. Only when that answer succeeds are the adapters cleared and
     * refilled.
     */
    private fun getList() {

        IMGroupUtil.getGroupMemberList(mSessionId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {

            }

            override fun onError(code: Int, desc: String?) {

            }

        }, 0L, arrayListOf(), object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {
                val uIds = t?.map {
                    it.userID
                }
                // An empty or null member list stops here before mAllList or any adapter is
                // touched, so the lists from the previous load stay on screen.
                if (uIds.isNullOrEmpty()) {
                    return
                }

                // The list is replaced, not merged, so members no longer returned do not linger
                // after a reload.
                mAllList.clear()
                t?.let {
                    mAllList.addAll(it)
                }

                IMUserUtil.getUsersInfo(uIds, object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
                    override fun onSuccess(t: ArrayList<V2TIMUserFullInfo>) {
                        t.forEach {
                            friendInfoMap[it.userID] = it
                        }
                        // The server request carries every member id plus the group id, whatever
                        // the caller's role.
                        val request = KickGroupRequest(uIds.toMutableList(), mSessionId)
                        SlcNu.getInstance().create(IMService::class.java)
                            .getKickMemberGroup(request)
                            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                            .subscribe(object : SlcObserver<KickGroupResultList>() {
                                override fun onSucceed(data: KickGroupResultList?) {
                                    loge("获取分组数据  --- $data")
                                    // Data is cleared before refilling so repeated loads, such as
                                    // the one after a removal, do not duplicate rows.
                                    muteAdapter?.data?.clear()
                                    halfYearAdapter?.data?.clear()
                                    threeMonthAdapter?.data?.clear()
                                    oneMonthAdapter?.data?.clear()
                                    weekAdapter?.data?.clear()
                                    nearAdapter?.data?.clear()
                                    // each member goes only into the first group whose id list contains it
                                    mAllList.forEach {
                                        // Example: a member in both the muted and week lists shows
                                        // only under muted; a member in none of the six lists
                                        // appears in no grouped list and can only be ticked
                                        // through search.
                                        if (data?.muteMemberIdList?.contains(it.userID) == true) {

                                            muteAdapter?.data?.add(it)
                                        } else if (data?.halfYearMemberIdList?.contains(it.userID) == true) {
                                            halfYearAdapter?.data?.add(it)
                                        } else if (data?.quarterMemberIdList?.contains(it.userID) == true) {
                                            threeMonthAdapter?.data?.add(it)
                                        } else if (data?.monthMemberIdList?.contains(it.userID) == true) {
                                            oneMonthAdapter?.data?.add(it)
                                        } else if (data?.weekMemberIdList?.contains(it.userID) == true) {
                                            weekAdapter?.data?.add(it)
                                        } else if (data?.lastMemberIdList?.contains(it.userID) == true) {
                                            nearAdapter?.data?.add(it)
                                        }
                                    }

                                    // Header counts come from the refilled adapter data; for
                                    // example, three muted members make the first header read
                                    // "被禁言（3人）".
                                    mBinding.tvMute.text = "被禁言（${muteAdapter?.data?.size}人）"
                                    mBinding.tvHalfYear.text = "半年未发言（${halfYearAdapter?.data?.size}人）"
                                    mBinding.tvThreeMonth.text = "三个月未发言（${threeMonthAdapter?.data?.size}人）"
                                    mBinding.tvOneMonth.text = "一个月未发言（${oneMonthAdapter?.data?.size}人）"
                                    mBinding.tvWeek.text = "7天未发言（${weekAdapter?.data?.size}人）"
                                    mBinding.tvNear.text = "最近发言人（${nearAdapter?.data?.size}人）"

                                    // Data was changed in place without adapter notifications, so
                                    // each list is redrawn here after the counts are set.
                                    muteAdapter?.notifyDataSetChanged()
                                    halfYearAdapter?.notifyDataSetChanged()
                                    threeMonthAdapter?.notifyDataSetChanged()
                                    oneMonthAdapter?.notifyDataSetChanged()
                                    weekAdapter?.notifyDataSetChanged()
                                    nearAdapter?.notifyDataSetChanged()
                                }

                                // On failure only a log line is written; since clearing happens
                                // only in onSucceed, the lists keep their previous content.
                                override fun onFailed(errorCode: Int, errorMessage: String?) {
                                    loge("获取分组数据失败  --- $errorCode---$errorMessage")
                                }

                            })

                    }

                    override fun onError(code: Int, desc: String?) {
                    }

                })
            }

            override fun onError(code: Int, desc: String?) {

            }
        }
        )
    }

    /**
     * Removes the given ids through the SDK group manager with an empty reason string. On success
     * it drops those ids from checkMap and relabels the button from the remaining true entries. It
     * then calls getList so the removed members leave the grouped lists.
     */
    fun checkRemoveStatus(uIds: ArrayList<String>) {
        V2TIMManager.getGroupManager().kickGroupMember(mSessionId, uIds, "", 0, object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
            override fun onSuccess(t: List<V2TIMGroupMemberOperationResult>?) {
                ToastUtils.showShort("已移出成员")
                // Keys are removed outright rather than set to false, so a user who is added back
                // later starts unticked.
                uIds.forEach { checkMap.remove(it) }
                // Usually this gives 0, since the removed list was every ticked id when the dialog
                // opened; any id ticked after that still counts.
                mBinding.btnMore.text = "移出(${checkMap.count { it.value }})"
                getList()
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * Empty text shows the grouped lists and skips the search; otherwise the search container is
     * shown before results arrive.
     */
    private fun searchMember(keyword: String) {
        if (keyword.isEmpty()) {
            showSearchResult(false)
            return
        }
        showSearchResult(true)

        IMGroupUtil.searchGroupMember(mSessionId, keyword, object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {
                // A null result gives an empty id list, and setList then receives null.
                val uIds = t?.map {
                    it.userID
                } ?: emptyList()
                // Results are shown at once and set again after the profile fetch has stored
                // entries in friendInfoMap, so the rows rebind with that data.
                searchHistoryAdapter?.setList(t)

                IMUserUtil.getUsersInfo(uIds, object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
                    override fun onSuccess(list: ArrayList<V2TIMUserFullInfo>?) {
                        list?.forEach {
                            friendInfoMap[it.userID] = it
                        }
                        searchHistoryAdapter?.setList(t)
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })

            }

            override fun onError(code: Int, desc: String?) {

            }

        })
    }

    /**
     * Switches between the grouped-list container (smart) and the search container (smart2);
     * called with no argument it shows the grouped lists.
     */
    fun showSearchResult(isShow: Boolean = false) {
        if (isShow) {
            mBinding.smart.visibility = View.GONE
            mBinding.smart2.visibility = View.VISIBLE
        } else {
            mBinding.smart.visibility = View.VISIBLE
            mBinding.smart2.visibility = View.GONE
        }
    }

    /**
     * Reads the intent extras written by startActivity; a missing role becomes 0, which is then
     * compared with the owner role in initRlv.
     */
    private fun initTitle() {

        mSessionId = intent.getStringExtra("session_id") ?: ""
        mRole = intent.getIntExtra("group_info", 0)
        // Makes status bar icons dark so they stay readable on a light header.
        BarUtils.setStatusBarLightMode(this, true)

        mBinding.btnBack.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The same rapid-tap guard used for the remove button keeps a quick double tap from
            // acting twice.
            finish()
        }
        mBinding.btnMore.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            removeUser()
        }
    }

    private fun removeUser() {

    }
}
