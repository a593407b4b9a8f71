/*
 * Turns an incoming link URI into a jump to one of the app's screens, then closes itself. initView
 * first checks for a stored token and a loaded user, and restarts the app if either is missing or
 * cannot be fetched. It then matches the URI path against fixed routes. Query parameters are
 * copied into the target screen's extras or arguments.
 */
package ad.anhao.uni

import android.content.Intent
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.utils.AppUtils
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.remote.UserRepository
import android.slc.dynamics.ui.details.DtDetailsActivity
import android.slc.dynamics.ui.main.OtherHomeActivity
import android.slc.dynamics.ui.search.MainSearchActivity
import android.slc.explore.ui.list.my.ExpPoiDetailActivity
import android.slc.message.base.BaseActivity
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.chat.page.group.ShareGroupActivity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils

import java.net.URLDecoder

class RedirectActivity : BaseActivity() {
    override fun attachLayoutRes(): Int = 0

    override fun initData() {}

    override fun initView() {
        val data = intent.data
        // A missing or empty token stops all routing; return skips the path handling, so nothing
        // is opened besides the restart.
        if (StringUtils.isEmpty(ApiConfig.getInstance().token)) {
            AppUtils.restartApp()
            finish()
            return
        }
        if (data != null) {
            val path = data.path
            LogUtils.e("path: $path $data")

            // User info is loaded synchronously before any route runs; any exception thrown while
            // loading is treated like being logged out.
            if (UserShareVm.getInstance().user == null) {
                try {
                    UserRepository.getUserInfoBlocking()
                } catch (e: Exception) {
                    AppUtils.restartApp()
                    finish()
                    return
                }
            }
            val userId = data.getQueryParameter("userId")
            val id = data.getQueryParameter("id")
            val poiId = data.getQueryParameter("poiId")
            // A link with no path falls to the outer else, the same as an unknown path.
            if (path != null) when (path) {
                "/peoplePage/peoplePage" -> {
                    if (userId != null) {
                        // userId must be numeric; a value such as "12a" makes toLong throw
                        // NumberFormatException here.
                        val otherUserId = userId.toString().toLong()
                        startActivity(Intent(this, OtherHomeActivity::class.java).putExtra("userId", otherUserId))
                    }
                }

                "/im/chat" -> {
                    // 单聊
                    if (id != null) {
                        // The fourth argument true marks a one-to-one chat; the group route below
                        // passes false with the same id.
                        ChatActivity.startChatActivity(this, id.toString(), "", true, 0)
                    }
                }

                "/im/groupchat" -> {
                    if (id != null) {
                        // 群聊
                        ChatActivity.startChatActivity(this, id.toString(), "", false, 0)
                    }
                }
                "/group/shareView" -> {
                    // Each share parameter defaults to an empty string, so ShareGroupActivity is
                    // started even when all of them are absent.
                    val groupId = intent.data?.getQueryParameter("group_id") ?: ""
                    val content = intent.data?.getQueryParameter("content") ?: ""
                    val groupName = intent.data?.getQueryParameter("session_name") ?: ""
                    val groupPic = intent.data?.getQueryParameter("session_header") ?: ""
                    val inviteId = intent.data?.getQueryParameter("invite_user_id") ?: ""
                    ShareGroupActivity.startActivity(this,groupId,content,groupPic,groupName,inviteId)
                }

                "/activity/activityView" -> {
                    if (id != null) {
                        // The target activity class comes from the ExploreUiService implementation
                        // loaded at runtime; id must parse as a Long.
                        startActivity(Intent(this, AutoServiceUtils.load(ExploreUiService::class.java).activityDetail).putExtra("activityId", id.toString().toLong()))
                    }
                }

                "/poi/detailView" -> {
                    // 跳poi详情
                    if (poiId != null) {
                        val startIntent = Intent(this, ExpPoiDetailActivity::class.java)
                        // poiId is passed as the raw String, unlike the Long ids of the other
                        // routes.
                        startIntent.putExtra("poiId", poiId)
                        startActivity(startIntent)
                    }
                }

                "/dynamic/dynamicView" -> {
                    // 跳动态详情
                    if (id != null) {
                        // The coordinates are always 0.0 when opened from a link.
                        startActivity(
                            Intent(this, DtDetailsActivity::class.java).putExtra("latitude", 0.0).putExtra("longitude", 0.0).putExtra("id",id.toString().toLong()))
                    }
                }

                "/im/chatPage" -> {
                    // 聊天页面
                    val chattId = data.getQueryParameter("id")
                    if (chattId != null) {
                        // getQueryParameter has already decoded once, so this is a second decoding
                        // pass; for example %2541 becomes %41 and then "A".
                        val decodedString = URLDecoder.decode(chattId, "utf-8")
                        // 聊天类型  单聊 群聊
                        val isGroup = data.getQueryParameter("isP2p")
                        // Only the exact string "true" selects a one-to-one chat; a missing isP2p
                        // or any other value opens a group chat.
                        if (isGroup == "true") {
                            // 单聊
                            ChatActivity.startChatActivity(this, decodedString, "", true, 0)
                        } else {
                            // 群聊
                            ChatActivity.startChatActivity(this, decodedString, "", false, 0)
                        }
                    }

                }

                "/searchView" -> {
                    // 搜索，参数title
                    val title = data.getQueryParameter("title")
                    if (title != null) {
                        // isSearch is sent as the String "0", not a number.
                        startActivity(Intent(this, MainSearchActivity::class.java).putExtra("title",title).putExtra("isSearch","0"))
                    }
                }

                else -> {
                    AppUtils.isMainActivityExists()
                }
            } else {
                AppUtils.isMainActivityExists()
            }
        }
        // Reached after every route and when data is null, so this activity always closes once
        // routing is done.
        finish()
    }
}
