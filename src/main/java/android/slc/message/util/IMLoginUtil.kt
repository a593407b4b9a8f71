/*
 * Logs the current user into the Tencent IM SDK, reports login state over the default EventBus,
 * and registers offline push after a successful login. Control runs from loginIM to its success
 * callback, which posts a SUCCESS event and calls registerPush. The push callback's success
 * handler then reads the global receive-message option and sets foreground notification display to
 * match. loginOut posts UN_LOGIN only when logout succeeds. All results arrive asynchronously
 * through SDK callbacks, so callers learn of state changes from the posted IMLoginEvent rather
 * than from return values.
 */
package android.slc.message.util

import android.slc.attchment.utils.loge
import android.slc.base.api.slc.config.ApiConfig
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.imcommon.model.LoginEnum
import android.slc.imcommon.model.config.IMConstants
import android.slc.imcommon.model.event.IMLoginEvent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.push.TIMPushCallback
import com.tencent.qcloud.tim.push.TIMPushManager
import org.greenrobot.eventbus.EventBus

object IMLoginUtil {

    /**
     * IM 推送回调
     */
    val tIMPushCallback: TIMPushCallback<Any> = object : TIMPushCallback<Any>() {
        //成功
        override fun onSuccess(data: Any?) {
            super.onSuccess(data)
            LogUtils.d("IMManager 注册离线推送-- $data")
            // Runs only after push registration succeeds; if this query fails, the
            // foreground-notification setting is left as it was.
            V2TIMManager.getMessageManager()
                .getAllReceiveMessageOpt(object : V2TIMValueCallback<V2TIMReceiveMessageOptInfo> {
                    override fun onSuccess(t: V2TIMReceiveMessageOptInfo?) {
                        loge(
                            "获取全局通知开关成功" + t?.allReceiveMessageOpt.toString()
                        )
                        // Only a non-null option equal to RECEIVE_MESSAGE keeps notifications shown
                        // in the foreground; a null result or any other value suppresses them.
                        if (t != null && t.allReceiveMessageOpt == V2TIMManager.V2TIM_RECEIVE_MESSAGE) {
                            TIMPushManager.getInstance().disablePostNotificationInForeground(false)
                        } else {
                            TIMPushManager.getInstance().disablePostNotificationInForeground(true)
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        loge("获取全局通知开关失败  $code  $desc")
                    }

                })
        }

        override fun onError(errCode: Int, errMsg: String?, data: Any?) {
            super.onError(errCode, errMsg, data)
            LogUtils.d("IMManager 注册离线推送失败 -- $errCode --- $errMsg --- $data")
        }
    }

    private val imUserSig: String
        /**
         * 获取userSig
         */
        get() {
            var userSig: String? =
                UserShareVm.getInstance().loginResultOf.get()?.userSig ?: ""
            if (userSig.isNullOrEmpty()) {
                userSig = ApiConfig.getInstance().userSig
                if (!userSig.isNullOrEmpty()) {
                    return userSig
                }
            } else {
                return userSig
            }
            return ""
        }

    /**
     * 登陆IM
     */
    fun loginIM() {
        // A null user or id becomes the text "null" through toString, and that text is still sent
        // as the uid.
        val uid: String = UserShareVm.getInstance().userOf.get()?.id.toString()
        val userSig: String = imUserSig
        V2TIMManager.getInstance()
            .login(uid, userSig, object : V2TIMCallback {
                override fun onSuccess() {
                    loge("IMLoginUtil  im登录成功 onSuccess uid: $uid userSig: $userSig")
                    val loginEvent = IMLoginEvent(LoginEnum.SUCCESS.type)
                    EventBus.getDefault().post(loginEvent)
                    // Push is registered only on this path, so a failed login never registers
                    // push.
                    registerPush()
                }

                override fun onError(code: Int, desc: String) {
                    loge("IMLoginUtil  im登录失败 code:$code desc $desc ")
                    //userSig 过期 处理
                    if (code == 6206 || code == 70001) {
                        val loginEvent = IMLoginEvent(LoginEnum.USER_SIG_OVER.type)
                        EventBus.getDefault().post(loginEvent)
                    }
                }
            })
    }

    /**
     * 退出登录
     */
    fun loginOut() {
        V2TIMManager.getInstance()
            .logout(object : V2TIMCallback {
                override fun onSuccess() {
                    loge("IMLoginUtil  退出登录成功")
                    val loginEvent = IMLoginEvent(LoginEnum.UN_LOGIN.type)
                    EventBus.getDefault().post(loginEvent)
                }

                // A failed logout posts no event, so listeners keep whatever login state they last
                // received.
                override fun onError(code: Int, desc: String) {
                    loge("IMLoginUtil  退出登录失败 code:$code desc $desc ")
                }
            })
    }

    /**
     * 注册推送
     */
    fun registerPush() {
        // The outcome arrives in tIMPushCallback, whose success handler adjusts foreground
        // notifications.
        TIMPushManager.getInstance().registerPush(Utils.getApp().applicationContext,
            IMConstants.IMAppId,
            IMConstants.IMAppKey,
            tIMPushCallback)
    }

    /**
     * 反注册离线推送
     */
    fun unRegisterPush() {
        TIMPushManager.getInstance().unRegisterPush(tIMPushCallback)
    }
}
