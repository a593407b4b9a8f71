/*
 * Wraps the Tencent IM SDK in a singleton that starts the SDK, turns its connection and user
 * callbacks into EventBus events, routes taps on push notifications, and reports foreground and
 * background changes to the offline push service. initIM has to run first: it attaches the SDK
 * listener and then calls initSDK, so later callbacks reach subscribers as IMLoginEvent,
 * UserInfoChangedEvent or IMLoginStatusChangeEvent. registerPushListener is called on its own and
 * sends a tapped notification either to in-app EventBus subscribers or to a deep-link activity.
 * doBackground and doForeground do nothing unless the SDK reports the logged-in status.
 */
package android.slc.imcommon.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.utils.AppUtils
import android.slc.imcommon.model.LoginEnum
import android.slc.imcommon.model.PushExt
import android.slc.imcommon.model.config.IMConstants
import android.slc.imcommon.model.event.IMLoginEvent
import android.slc.imcommon.model.event.IMLoginStatusChangeEvent
import android.slc.imcommon.model.event.UserInfoChangedEvent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.qcloud.tim.push.TIMPushListener
import com.tencent.qcloud.tim.push.TIMPushManager
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

object IMManager {
    private const val TAG = "IMManager"

    /**
     * 初始化IM
     */
    fun initIM(appContext: Context) {
        LogUtils.i(TAG, "init IMSDK")
        val config =
            V2TIMSDKConfig()
        config.logLevel = 4
        // The listener is added before initSDK so that it is already in place when the SDK starts
        // raising connection callbacks.
        registerIMListener()
        V2TIMManager.getInstance().initSDK(appContext, IMConstants.IMAppId, config)
    }

    /**
     * 注册IM监听器
     */
    private fun registerIMListener() {
        // Each connection-state callback posts an IMLoginEvent whose type comes from LoginEnum, so
        // subscribers follow login state through EventBus instead of through the SDK directly.
        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            override fun onAllReceiveMessageOptChanged(receiveMessageOptInfo: V2TIMReceiveMessageOptInfo?) {
                super.onAllReceiveMessageOptChanged(receiveMessageOptInfo)
            }

            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                EventBus.getDefault().post(IMLoginEvent(LoginEnum.FAILED.type))
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
                EventBus.getDefault().post(IMLoginEvent(LoginEnum.SUCCESS.type))
            }

            override fun onConnecting() {
                super.onConnecting()
                EventBus.getDefault().post(IMLoginEvent(LoginEnum.CONNECTING.type))
            }

            override fun onExperimentalNotify(key: String?, param: Any?) {
                super.onExperimentalNotify(key, param)
            }

            // Only the user ID is forwarded; subscribers must look up the changed profile
            // themselves.
            override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
                EventBus.getDefault()
                    .post(UserInfoChangedEvent(info?.userID!!))
                super.onSelfInfoUpdated(info)
            }

            override fun onUserInfoChanged(userInfoList: List<V2TIMUserFullInfo>?) {
                super.onUserInfoChanged(userInfoList)
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                EventBus.getDefault().post(IMLoginEvent(LoginEnum.USER_SIG_OVER.type))
            }

            // A null list from the SDK is replaced by an empty list, so subscribers never get a
            // null list.
            override fun onUserStatusChanged(userStatusList: List<V2TIMUserStatus>?) {
                super.onUserStatusChanged(userStatusList)
                EventBus.getDefault()
                    .post(IMLoginStatusChangeEvent(userStatusList ?: emptyList()))
            }

            override fun onKickedOffline() {
                super.onKickedOffline()
                EventBus.getDefault()
                    .post(IMLoginEvent(LoginEnum.KICK_CLIENT.type))
            }
        })
    }

    /**
     * 注册推送监听器
     */
    fun registerPushListener() {
        TIMPushManager.getInstance().addPushListener(object : TIMPushListener() {
            override fun onNotificationClicked(ext: String?) {
                LogUtils.d("APPLICATION", "onNotificationClicked =" + ext)
                // With no stored API token the app is restarted and the notification payload is
                // ignored, because a chat cannot be opened before login.
                if (StringUtils.isEmpty(ApiConfig.getInstance().token)) {
                    AppUtils.restartApp()
                    return
                }
                try {
                    if (!TextUtils.isEmpty(ext)) {
                        // The ext string is parsed as JSON into PushExt; any exception from
                        // parsing or from starting an activity is caught below and the tap is
                        // dropped.
                        val pushExt: PushExt = GsonUtils.fromJson(ext, PushExt::class.java)
                        // An empty customData means a chat notification, built from sessionId and
                        // isP2P; otherwise customData is itself the URI to open.
                        if (pushExt.customData.isEmpty()) {
                            // When a live activity is on top, PushExt is posted to in-app
                            // subscribers; otherwise the chat page is opened through a deep link.
                            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                EventBus.getDefault().post(pushExt)
                            } else {
                                // The session ID is URL-encoded so that reserved characters stay
                                // inside the query value; for example, sessionId "a b" with isP2P
                                // true gives id=a+b&isP2p=true.
                                val uri =
                                    Uri.parse("anhao://pages/im/chatPage?id=" + URLEncoder.encode(
                                        pushExt.sessionId
                                    ) + "&isP2p=" + pushExt.isP2P)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                // NEW_TASK is required because the activity is started from the
                                // application context, not from an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                Utils.getApp().startActivity(intent)
                            }
                        } else {
                            val uri =
                                Uri.parse(pushExt.customData)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // setPackage limits resolution of the custom URI to this app's own
                            // activities.
                            intent.setPackage(Utils.getApp().packageName)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            Utils.getApp().startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * 退到后台
     */
    fun doBackground() {
        // Offline push state is changed only while logged in; in any other status the call returns
        // without contacting the push manager.
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return
        }
        // Success and failure are only logged; callers get no result.
        V2TIMManager.getOfflinePushManager().doBackground(0, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.i(TAG, "doBackground success")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.i(TAG, "doBackground error")
            }
        })
    }

    /**
     * 回到前台
     */
    fun doForeground() {
        // Same logged-in guard as doBackground, so foreground and background reports are sent only
        // under the same condition.
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return
        }
        V2TIMManager.getOfflinePushManager().doForeground(object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.i(TAG, "doForeground success")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.i(TAG, "doForeground error")
            }
        })
    }
}
