/*
 * Searches one chat's message history, either for messages from one group member or for a keyword,
 * and opens the chat at a chosen result. Callers start it through startActivity, which packs the
 * session, member and keyword into intent extras. initView unpacks those extras into fields, and
 * initData relies on those fields, so initView must have run first. An empty keyword selects the
 * member search and a non-empty one selects the keyword search. Both searches return
 * asynchronously and then either fill the adapter or hide the list and show the not-found text.
 */
package android.slc.message.ui.chat.page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivitySearchByGroupMemberBinding
import android.slc.message.ui.chat.adapter.GroupMemberChatHistoryAdapter
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.RecyclerViewUtil
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class SearchByGroupMemberActivity : BaseActivity() {
    private var mBinding: ActivitySearchByGroupMemberBinding? = null
    private var groupMemberChatHistoryAdapter: GroupMemberChatHistoryAdapter? = null
    private var mSessionId: String = ""
    private var isP2P : Boolean = false
    private var showName : String = ""
    /**
     * Nullable in type, but initView stores "" when the extra is missing, so after that it is
     * never null. Empty versus non-empty picks the search mode.
     */
    private var searchKey : String? = null
    /**
     * User id passed to the member search; it is used only when searchKey is empty.
     */
    private var searchUser : String = ""
    /**
     * Name shown in quotes in the member search's not-found text; when it is empty, a plain
     * message is shown instead.
     */
    private var searchUserName : String = ""

    companion object {
        /**
         * The extra keys written here must match those read in initView. A null key is stored as a
         * null extra, which initView turns into "", so the activity opens in member-search mode.
         */
        fun startActivity(
            context: Context,
            sessionId: String,
            showName: String,
            uid : String,
            uName : String,
            isP2P : Boolean,
            key : String? = null
        ) {
            val intent = Intent(context, SearchByGroupMemberActivity::class.java)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("session_is_p2p", isP2P)
            intent.putExtra("session_name", showName)
            intent.putExtra("invite_user", uid)
            intent.putExtra("name_card", uName)
            intent.putExtra("history_tag", key)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created and set as content before super.onCreate, so mBinding is already
        // assigned when the base class's onCreate runs.
        mBinding = ActivitySearchByGroupMemberBinding
            .bind(LayoutInflater.from(this).inflate(attachLayoutRes(), null))
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_search_by_group_member
    }

    override fun initData() {
        groupMemberChatHistoryAdapter = GroupMemberChatHistoryAdapter()
        mBinding?.rlvMemberHistory?.layoutManager = LinearLayoutManager(this)
        mBinding?.rlvMemberHistory?.adapter = groupMemberChatHistoryAdapter
        // Tapping a result opens ChatActivity for this same session and passes the message's seq
        // along with it.
        groupMemberChatHistoryAdapter?.setChooseItemListener(object : GroupMemberChatHistoryAdapter.OnItemChooseListener{
            override fun onItemChoose(item: V2TIMMessage, name: String) {
                ChatActivity.startChatActivity(this@SearchByGroupMemberActivity,
                            mSessionId,showName,isP2P,0L,null,item.seq,true)
            }
        })
        RecyclerViewUtil.enableScroll(mBinding?.smart)
        // Starts with an empty list, so no earlier rows show while the asynchronous search runs.
        groupMemberChatHistoryAdapter?.setList(ArrayList())
        if(searchKey.isNullOrEmpty())
        {
            IMMessageUtil.searchGroupMsgByUid(mSessionId,searchUser,object : V2TIMValueCallback<ArrayList<V2TIMMessage>> {
                override fun onSuccess(t: ArrayList<V2TIMMessage>?) {
                    // A null result is handled the same as an empty one: the not-found text is
                    // shown and the list container is hidden.
                    if(t.isNullOrEmpty()) {
                        mBinding?.tvNoData?.visibility = View.VISIBLE
                        // With no member name the fixed message is used. With a name such as Ann,
                        // the name is inserted in quotes, and the colour and bold apply only to
                        // that quoted span.
                        if(searchUserName.isEmpty())
                        {
                            mBinding?.tvNoData?.text = "没有找到相关的结果"
                        }else {
                            SpanUtils.with(mBinding?.tvNoData)
                                .append("没有找到")
                                .append("\"$searchUserName\"")
                                .setForegroundColor(Color.parseColor("#60A86F"))
                                .setBold()
                                .append("相关的结果")
                                .create()
                        }
                        mBinding?.smart?.visibility = View.GONE
                    }else{
                        mBinding?.tvNoData?.visibility = View.GONE
                        mBinding?.smart?.visibility = View.VISIBLE
                        groupMemberChatHistoryAdapter?.setList(t)
                    }
                }

                override fun onError(code: Int, desc: String?) {

                }
            })
        }else{
            // Keyword search runs on a conversation id built from the session id and the
            // one-to-one flag, not on the raw session id.
            val conversationId = IMSessionUtil.getConversationId(mSessionId,isP2P)
            IMMessageUtil.searchMsgByCid(conversationId, searchKey?:"",object : V2TIMValueCallback<ArrayList<V2TIMMessage>> {
                override fun onSuccess(t: ArrayList<V2TIMMessage>?) {
                    if(t.isNullOrEmpty()) {
                        mBinding?.tvNoData?.visibility = View.VISIBLE
                        SpanUtils.with(mBinding?.tvNoData)
                            .append("没有找到")
                            .append("\"" + searchKey + "\"")
                            .setForegroundColor(Color.parseColor("#60A86F"))
                            .setBold()
                            .append("相关的结果")
                            .create()
                        mBinding?.smart?.visibility = View.GONE
                    }else{
                        mBinding?.tvNoData?.visibility = View.GONE
                        mBinding?.smart?.visibility = View.VISIBLE
                        // The adapter gets the keyword before setList, so it is already in place
                        // when the new rows are bound; the member search never sets it.
                        groupMemberChatHistoryAdapter?.searchKey = searchKey?:""
                        groupMemberChatHistoryAdapter?.setList(t)
                    }
                }

                override fun onError(code: Int, desc: String?) {

                }
            })
        }
    }

    override fun initView() {
        BarUtils.setStatusBarLightMode(this,true)
        mSessionId = intent.getStringExtra("session_id")?:""
        isP2P = intent.getBooleanExtra("session_is_p2p",false)
        showName = intent.getStringExtra("session_name")?:""
        searchKey = intent.getStringExtra("history_tag")?:""
        searchUser = intent.getStringExtra("invite_user")?:""
        searchUserName = intent.getStringExtra("name_card")?:""
        // The title uses the same empty-or-not test on searchKey that initData uses to pick the
        // search.
        if(searchKey.isNullOrEmpty())
            mBinding?.tvTitle?.text = "按群成员查找"
        else
            mBinding?.tvTitle?.text = "相关聊天记录"
        mBinding?.btnBack?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Taps that ViewUtil reports as a fast double click are ignored, so finish runs
                // once per deliberate tap.
                if (ViewUtil.isFastDoubleClick()) {
                    return
                }
                finish()
            }

        })
    }

}
