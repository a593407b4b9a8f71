/*
 * Searches one chat session's message history by keyword and shows the matches in a paged list.
 * Each text change trims the input and resets to page 0, then shows either the default panel or
 * the results of searchChat. Load-more raises the page index and appends the next page.
 * currentSearchKey and currentIndex are the state shared by these callbacks, and a reply whose key
 * or index no longer matches them is dropped. The session id, P2P flag and name come from the
 * extras that startActivity writes and initTitle reads; tapping a result opens ChatActivity at
 * that message's sequence.
 */
package android.slc.message.ui.chat.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivitySearchHistoryBinding
import android.slc.message.ui.chat.adapter.ChatHistoryAdapter
import android.slc.message.ui.chat.page.group.GroupMemberActivity
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.RecyclerViewUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class SearchHistoryActivity : BaseActivity() {
    private var mBinding: ActivitySearchHistoryBinding? = null
    override fun attachLayoutRes(): Int {
        return R.layout.activity_search_history
    }

    /**
     * The binding is inflated without a parent and set as content before super.onCreate, so
     * mBinding is already assigned for any view work that follows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivitySearchHistoryBinding.bind(
            LayoutInflater.from(this).inflate(
                attachLayoutRes(), null
            )
        )
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // Hides the keyboard and closes the screen, ignoring fast repeated taps.
        mBinding?.btnSave?.setOnClickListener(View.OnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@OnClickListener
            }
            mBinding?.edit?.let { KeyboardUtils.hideSoftInput(it) }
            finish()
        })
        // Focus and the soft keyboard are requested 200 ms after setup rather than at once.
        mBinding?.edit?.postDelayed({
            mBinding?.edit?.requestFocus()
            mBinding?.edit?.let { KeyboardUtils.showSoftInput(it) }
        }, 200)
        // The index is raised before searchChat, so the request and the later stale-reply check
        // both use the new page number.
        mBinding?.smartList?.setOnLoadMoreListener {
            currentIndex++
            searchChat()
        }
        mBinding?.edit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit restarts the search at page 0 with load-more disabled until a full page
            // arrives; for example "  ab " becomes key "ab", while "   " trims to empty and brings
            // back the default panel.
            override fun afterTextChanged(s: Editable?) {
                currentSearchKey = mBinding?.edit?.text?.toString()?.trim() ?: ""
                currentIndex = 0
                mBinding?.smartList?.setEnableLoadMore(false)
                if (currentSearchKey.isEmpty()) {
                    showDefault()
                } else {
                    searchChat()
                }
            }
        })
    }

    /**
     * 搜索聊天记录
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun searchChat() {
        // The key and index are captured at request time so onSuccess can tell whether the user
        // has typed or paged since.
        val requestKey = currentSearchKey
        val requestIndex = currentIndex
        IMMessageUtil.searchChatHistory(
            mSessionId, mIsP2P, currentSearchKey, currentIndex,
            object : V2TIMValueCallback<ArrayList<V2TIMMessage>> {
                override fun onSuccess(v2TIMMessages: ArrayList<V2TIMMessage>?) {
                    // A reply for a key or page that is no longer current is ignored.
                    if (requestKey != currentSearchKey || requestIndex != currentIndex) {
                        return
                    }
                    // An empty reply on page 0 shows the no-data message; an empty later page only
                    // ends the loading state.
                    if (v2TIMMessages.isNullOrEmpty()) {
                        if (currentIndex == 0)
                            showNoData(true)
                    } else {
                        // The adapter gets the key that produced these results.
                        chatHistoryAdapter?.searchKey = currentSearchKey
                        // Page 0 replaces the list and reveals the results panel; later pages are
                        // appended and the whole adapter is refreshed.
                        if (currentIndex == 0) {
                            showSearchList()
                            chatHistoryAdapter?.setList(v2TIMMessages)
                        } else {
                            chatHistoryAdapter?.data?.addAll(v2TIMMessages)
                            chatHistoryAdapter?.notifyDataSetChanged()
                        }
                        // Load-more is turned on only when a page holds exactly 20 messages; a
                        // page of 13 leaves the current setting unchanged.
                        if (v2TIMMessages.size == 20) {
                            mBinding?.smartList?.setEnableLoadMore(true)
                        }
                    }
                    mBinding?.smartList?.finishLoadMore()
                }

                // On error the loading indicator is stopped and the shown list stays as it was.
                override fun onError(code: Int, desc: String) {
                    mBinding?.smartList?.finishLoadMore()
                }

            })
    }

    override fun initView() {
        initTitle()
        initRlv()
    }

    /**
     * 初始化 rlv
     */
    private fun initRlv() {
        RecyclerViewUtil.enableScroll(mBinding?.smartList)
        mBinding?.rlvMsgList?.layoutManager = LinearLayoutManager(this)
        // Adds a header view to the adapter and starts it with an empty list.
        chatHistoryAdapter = ChatHistoryAdapter()
        chatHistoryAdapter?.addHeaderView(
            LayoutInflater.from(this).inflate(
                R.layout.item_session_top,
                null
            )
        )
        chatHistoryAdapter?.setChooseItemListener(object : ChatHistoryAdapter.OnItemChooseListener {
            override fun onItemChoose(msg: V2TIMMessage) {
                // Opens the same session in ChatActivity, passing the chosen message's sequence so
                // that chat can locate it.
                ChatActivity.startChatActivity(
                    this@SearchHistoryActivity,
                    mSessionId,
                    showName,
                    mIsP2P,
                    0L,
                    null,
                    msg.getSeq(),
                    true
                )
            }
        })
        mBinding?.rlvMsgList?.adapter = chatHistoryAdapter
        chatHistoryAdapter?.setList(ArrayList<V2TIMMessage>())
    }

    private var mSessionId = ""
    private var mIsP2P = true
    private var showName = ""
    private var chatHistoryAdapter: ChatHistoryAdapter? = null

    /**
     * Reads the session extras that searchChat and the click handlers depend on; a missing id or
     * name becomes empty, and a missing flag counts as P2P.
     */
    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this@SearchHistoryActivity, true)
        mSessionId = intent.getStringExtra("session_id") ?: ""
        mIsP2P = intent.getBooleanExtra("session_is_p2p", true)
        showName = intent.getStringExtra("session_name") ?: ""
        mBinding?.btnBack?.setOnClickListener(View.OnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@OnClickListener
            }
            finish()
        })
        mBinding?.iconSearch?.setOnClickListener(View.OnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@OnClickListener
            }
            // Opens SearchByDateActivity for the same session.
            SearchByDateActivity.startActivity(this, mSessionId, showName, mIsP2P)
        })
        showDefault()

        // Group sessions get an extra button that opens GroupMemberActivity for this session.
        if (!mIsP2P) {
            mBinding?.iconSearchGroup?.visibility = View.VISIBLE
            mBinding?.iconSearchGroup?.setOnClickListener(View.OnClickListener {
                if (ViewUtil.isFastDoubleClick()) {
                    return@OnClickListener
                }
                GroupMemberActivity.startActivity(
                    this@SearchHistoryActivity,
                    mSessionId,
                    5,
                    name = showName
                )
            })
        }
    }

    /**
     * The key and page index of the latest request; replies are checked against them.
     */
    private var currentSearchKey = ""
    private var currentIndex = 0
    /**
     * Shows the default panel and hides the results and no-data panels.
     */
    private fun showDefault() {
        mBinding?.layoutDefault?.visibility = View.VISIBLE
        mBinding?.layoutSearchList?.visibility = View.GONE
        showNoData(false)
    }

    /**
     * Shows the results panel and hides the other two.
     */
    fun showSearchList() {
        mBinding?.layoutDefault?.visibility = View.GONE
        mBinding?.layoutSearchList?.visibility = View.VISIBLE
        showNoData(false)
    }

    /**
     * With true, hides both other panels and writes a message with the current key quoted, bold
     * and coloured; with false it only hides the no-data panel.
     */
    private fun showNoData(isShow: Boolean) {
        if (!isShow) {
            mBinding?.layoutNoData?.visibility = View.GONE
        } else {
            mBinding?.layoutDefault?.visibility = View.GONE
            mBinding?.layoutSearchList?.visibility = View.GONE
            mBinding?.layoutNoData?.visibility = View.VISIBLE
            val textString = "没有找到"
            SpanUtils.with(mBinding?.layoutNoData)
                .append(textString)
                .append("\"" + currentSearchKey + "\"")
                .setForegroundColor(Color.parseColor("#60A86F"))
                .setBold()
                .append("相关的结果")
                .create()
        }
    }

    companion object {
        /**
         * These extra keys must match the ones read in initTitle.
         */
        fun startActivity(context: Context, sessionId: String, showName: String, isP2P: Boolean) {
            val intent = Intent(context, SearchHistoryActivity::class.java)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("session_is_p2p", isP2P)
            intent.putExtra("session_name", showName)
            context.startActivity(intent)
        }
    }
}
