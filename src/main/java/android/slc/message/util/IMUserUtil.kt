/*
 * Wraps Tencent IM SDK user, friendship and status calls, plus one backend alias request and a
 * real-name prompt dialog, behind a singleton object. Most methods forward one uid or a list to
 * V2TIMManager and adapt the callback type. The lookup helpers turn SDK errors into onSuccess with
 * null or an empty list, so callers mostly see only onSuccess. setStrangerChatTime and
 * getStrangerChatTime both go through getUserInfo and read or write byte-array entries in the
 * profile's customInfo map. setRemark runs a server alias update and an IM
 * addFriend-then-setFriendInfo chain side by side.
 */
package android.slc.message.util

import android.app.Activity
import android.content.Intent
import android.slc.attchment.utils.loge
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.user.repository.local.UserUiService
import android.slc.message.R
import android.slc.message.model.event.SetRemarkEvent
import android.slc.message.model.http.IMService
import android.slc.message.model.http.SetAliasRequest
import android.slc.rx.SlcRxJavaUtils
import android.slc.or.SlcNu
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus
import android.slc.message.model.entity.IMIUserInfo

object IMUserUtil {
    /**
     * Process-wide mutable maps held on this singleton; any caller can read, fill or replace them.
     */
    var nameMap = HashMap<String, String>()
    var headerMap = HashMap<String, String>()


    /**
     * 这个id是否是官方id
     * @param uid String?
     * @return Boolean
     */
    fun isOfficial(uid: String?): Boolean {
        // A uid counts as official if any loaded session marks it admin; otherwise only the
        // literal ids "0" and "1" pass. For example, "1" is official even with no sessions loaded,
        // while a null uid is never official.
        if (!IMSessionUtil.mAllSessionList.isNullOrEmpty()) {
            IMSessionUtil.mAllSessionList.forEach {
                if (it.isAdmin && it.userID != null && uid != null && it.userID == uid) {
                    return true
                }
            }
        }
        return uid == "0" || uid == "1"
    }

    /**
     * 添加到黑名单
     * @param uid String
     * @param callBack V2TIMCallback?
     */
    fun addToBlack(uid: String, callBack: V2TIMCallback?) {
        // The single uid is wrapped in a one-element list. The per-user results in the SDK's
        // success list are not inspected, so callBack.onSuccess fires whenever the batch call
        // itself succeeds.
        V2TIMManager.getFriendshipManager()
            .addToBlackList(arrayListOf(uid),
                object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                    override fun onSuccess(t: List<V2TIMFriendOperationResult>?) {
                        callBack?.onSuccess()
                    }

                    override fun onError(code: Int, desc: String?) {
                        callBack?.onError(code, desc)
                    }
                })
    }

    /**
     * 从黑名单移除
     * @param uid String
     * @param callBack V2TIMCallback?
     */
    fun removeFromBlack(uid: String, callBack: V2TIMCallback?) {
        // Mirrors addToBlack: one uid per call, and per-user results are ignored.
        V2TIMManager.getFriendshipManager()
            .deleteFromBlackList(arrayListOf(uid),
                object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                    override fun onSuccess(t: List<V2TIMFriendOperationResult>?) {
                        callBack?.onSuccess()
                    }

                    override fun onError(code: Int, desc: String?) {
                        callBack?.onError(code, desc)
                    }
                })
    }

    /**
     * 单独查询某个人的在线状态
     */
    fun queryUserOnLineStatus(
        uIds: ArrayList<String>,
        callback: V2TIMValueCallback<List<V2TIMUserStatus>>?
    ) {
        // The callback is handed straight to the SDK, so a null callback simply drops the result.
        V2TIMManager.getInstance().getUserStatus(uIds, callback)
    }

    /**
     * 注册用户在线状态
     */
    fun registerUserOnlineStatus(uIds: List<String>) {
        // Subscribes with a null callback, so neither success nor failure of the subscription is
        // reported.
        V2TIMManager.getInstance().subscribeUserStatus(uIds, null)
    }


    /**
     * 获取IM的黑名单列表
     * @param callBack V2TIMValueCallback<ArrayList<V2TIMFriendInfo>>?
     */
    fun getBlackList(callBack: V2TIMValueCallback<ArrayList<V2TIMFriendInfo>>?) {
        // Both an SDK error and an empty or null result reach callBack.onSuccess with a new empty
        // list, so callers cannot tell a failure from an empty blacklist. A non-empty result is
        // cast to ArrayList, which requires the SDK to hand back an ArrayList instance.
        V2TIMManager.getFriendshipManager().getBlackList(object :
            V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(t: List<V2TIMFriendInfo>?) {
                if (t.isNullOrEmpty()) {
                    callBack?.onSuccess(arrayListOf())
                } else {
                    callBack?.onSuccess(t as ArrayList<V2TIMFriendInfo>)
                }
            }

            override fun onError(code: Int, desc: String?) {
                callBack?.onSuccess(arrayListOf())
            }
        })
    }

    /**
     * 更新IM的用户信息
     * @param uInfo V2TIMUserFullInfo
     * @param callBack V2TIMCallback?
     */
    fun uploadUserInfo(uInfo: V2TIMUserFullInfo, callBack: V2TIMCallback?) {
        V2TIMManager.getInstance().setSelfInfo(uInfo, callBack)
    }

    /**
     * 设置自己的陌生人相聊时长
     * @param hour String
     * @param callBack V2TIMCallback?
     */
    fun setStrangerChatTime(hour: String, callBack: V2TIMCallback?) {
        // A fresh V2TIMUserFullInfo carries only customInfo, so setSelfInfo sends just the custom
        // fields. The existing map is read first so other custom keys are sent back unchanged.
        // Only "stranger" is replaced, with the bytes of hour; for example, "24" is stored as the
        // bytes of "24".
        val info = V2TIMUserFullInfo()
        getUserInfo(callback = object : V2TIMValueCallback<V2TIMUserFullInfo> {
            override fun onSuccess(t: V2TIMUserFullInfo?) {
                // getUserInfo reports failures as onSuccess(null), so on failure t is null and
                // only the "stranger" key gets written.
                val customInfo = t?.customInfo ?: hashMapOf()
                loge(javaClass.simpleName, "设置陌生人私信  $customInfo --- $hour")
                customInfo["stranger"] = hour.toByteArray()
                info.customInfo = customInfo
                uploadUserInfo(info, callBack)
            }

            override fun onError(code: Int, desc: String?) {
                callBack?.onError(code, desc)
                loge(javaClass.simpleName, "设置陌生人私信失败 --- $code $desc")
            }
        })
    }

    /**
     * 获取指定用户的陌生人时长和注销状态
     * @param callback V2TIMValueCallback<IMIUserInfo>?
     */
    fun getStrangerChatTime(
        uid: String,
        callback: V2TIMValueCallback<IMIUserInfo>?
    ) {
        // Builds an IMIUserInfo from two customInfo keys of the given uid's profile. Every path
        // calls callback.onSuccess, never onError.
        getUserInfo(uid, object : V2TIMValueCallback<V2TIMUserFullInfo> {
            override fun onSuccess(t: V2TIMUserFullInfo?) {
                val customInfo = t?.customInfo ?: hashMapOf()
                val info = IMIUserInfo()
                // isDestroyAccount keeps its default unless "islogout" holds non-empty text.
                if (customInfo.containsKey("islogout")) {
                    customInfo["islogout"]?.let {
                        val name = String(it)
                        loge(javaClass.simpleName, "获取是否注销 --- $name")
                        if (name.isNotEmpty()) {
                            info.isDestroyAccount = name
                        }
                    }
                }

                // strangerTime falls back to 0 when the key is missing, its value is null or its
                // text is empty.
                if (!customInfo.containsKey("stranger")) {
                    loge(javaClass.simpleName, "获取陌生人私信时长1 --- $customInfo")
                    info.strangerTime = 0
                    callback?.onSuccess(info)
                    return
                }
                customInfo["stranger"]?.let {
                    val time = String(it)
                    loge(javaClass.simpleName, "获取陌生人私信时长2 --- $time")

                    if (time.isEmpty()) {
                        info.strangerTime = 0
                        callback?.onSuccess(info)
                    } else {

                        // The text is parsed as a decimal Int; for example, the bytes of "48" give
                        // 48. Non-numeric text makes toInt throw inside this callback, before
                        // callback is invoked.
                        info.strangerTime = time.toInt()
                        callback?.onSuccess(info)
                    }
                } ?: let {
                    info.strangerTime = 0
                    callback?.onSuccess(info)
                }
            }

            override fun onError(code: Int, desc: String?) {
                loge(javaClass.simpleName, "获取陌生人私信时长3 --- $code -- $desc")
                // Errors still reach the caller as onSuccess, with strangerTime 0 and the other
                // fields left at their defaults.
                val info = IMIUserInfo()
                info.strangerTime = 0
                callback?.onSuccess(info)
            }
        })
    }


    /**
     * 解析获取定位信息
     * @param info V2TIMUserFullInfo?
     */
    fun getUserLocation(info: V2TIMUserFullInfo?): String {
        // Returns the "location" custom entry decoded as a String. A null info, null customInfo,
        // missing key or null value each give "".
        info ?: return ""
        val customInfo = info.customInfo ?: return ""
        loge(javaClass.simpleName, "用户信息 --- $customInfo")

        if (!customInfo.containsKey("location")) {
            return ""
        }
        customInfo["location"]?.let {
            val time = String(it)
            loge(javaClass.simpleName, "用户位置信息 --- $time")
            return time
        } ?: let {
            return ""
        }
    }


    /**
     * 获取用户信息
     * @param callback V2TIMValueCallback<V2TIMUserFullInfo>
     */
    fun getUserInfo(
        uid: String = V2TIMManager.getInstance().loginUser,
        callback: V2TIMValueCallback<V2TIMUserFullInfo>
    ) {
        // The default uid is read from the SDK's logged-in user at call time. Only the first
        // profile of the result is passed on. An empty result and an SDK error both give
        // onSuccess(null), so callers must handle null rather than expect onError.
        V2TIMManager.getInstance().getUsersInfo(
            arrayListOf(uid),
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(t: List<V2TIMUserFullInfo>?) {
                    if (t.isNullOrEmpty()) {
                        callback.onSuccess(null)
                    } else {
                        callback.onSuccess(t[0])
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onSuccess(null)
                }
            })
    }


    /**
     * 获取用户信息
     * @param callback V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>>
     */
    fun getUsersInfo(
        uid: List<String> = arrayListOf(),
        callback: V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>>
    ) {
        // Same mapping as getUserInfo, but for a list: errors and empty results give an empty
        // ArrayList, and a non-empty result is cast to ArrayList. The default uid list is empty.
        V2TIMManager.getInstance().getUsersInfo(
            uid,
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(t: List<V2TIMUserFullInfo>?) {
                    if (t.isNullOrEmpty()) {
                        callback.onSuccess(arrayListOf())
                    } else {
                        callback.onSuccess(t as ArrayList<V2TIMUserFullInfo>)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onSuccess(arrayListOf())
                }
            })
    }

    /**
     * 给 uid 设置备注
     * @param mSessionId String
     * @param toString String
     * @param callBack V2TIMCallback?
     */
    fun setRemark(mSessionId: String, toString: String, callBack: V2TIMCallback? = null) {
        // The application adds mSessionId as a one-way friend, which is needed before a remark can
        // be set through setFriendInfo.
        val info = V2TIMFriendAddApplication(mSessionId)
        info.addType = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE

        // The server alias update runs independently of the IM chain below; its outcome is only
        // logged and affects neither callBack nor the event.
        SlcNu.getInstance().create(IMService::class.java)
            .updateAlias(SetAliasRequest(mSessionId, toString))
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<Any?>() {
                override fun onSucceed(data: Any?) {
                    loge(javaClass.simpleName, "设置服务端备注成功  --- $data")
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    loge(javaClass.simpleName, "设置服务端备注失败  --- $errorCode---$errorMessage")
                }
            })

        // The remark is set only after addFriend succeeds. SetRemarkEvent is posted and
        // callBack.onSuccess called only when both IM steps succeed. On either IM failure callBack
        // is never called, so a caller waiting on it gets no result.
        V2TIMManager.getFriendshipManager()
            .addFriend(info, object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(t: V2TIMFriendOperationResult?) {
                    // This local info shadows the friend application above and carries only the
                    // remark and the user id.
                    val info = V2TIMFriendInfo()
                    info.friendRemark = toString
                    info.userID = mSessionId
                    V2TIMManager.getFriendshipManager()
                        .setFriendInfo(info, object : V2TIMCallback {
                            override fun onSuccess() {
                                EventBus.getDefault().post(SetRemarkEvent(toString, true))
                                callBack?.onSuccess()
                            }

                            override fun onError(code: Int, desc: String?) {
                                LogUtils.d("设置失败 -- $code ---$desc")
                                // The setFriendInfo error code is passed to
                                // IMMessageUtil.checkContentViolation.
                                IMMessageUtil.checkContentViolation(code)
                            }
                        })
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.d("添加失败 -- $code ---$desc")
                }
            })
    }

    /**
     * 显示实名验证所用的dialog
     * @param activity Activity
     */
    fun showRealAuthDialog(activity: Activity) {
        // The dialog reuses a shared layout and overrides its three texts. It is made
        // non-cancelable, so the cancel and confirm buttons are meant as the ways to close it.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dynamics_dialog_all_view) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val dialogAllTitle = v?.findViewById<TextView>(R.id.dialog_all_title)
                val dialogAllCancel = v?.findViewById<TextView>(R.id.dialog_all_cancel)
                val dialogAllSure = v?.findViewById<TextView>(R.id.dialog_all_sure)

                dialogAllTitle?.text = "认证，解锁完整体验！实名认证让社交更安全，功能更丰富"
                dialogAllCancel?.text = "暂不认证"
                dialogAllSure?.text = "立即认证"

                dialogAllCancel?.setOnClickListener {
                    dialog?.dismiss()
                }

                // The confirm button dismisses the dialog first, then starts the real-name
                // activity class supplied by the UserUiService implementation loaded through
                // AutoServiceUtils, using the passed activity as the context.
                dialogAllSure?.setOnClickListener {
                    dialog?.dismiss()
                    activity.startActivity(
                        Intent(
                            activity,
                            AutoServiceUtils.load(UserUiService::class.java).getRealNameActivity()
                        )
                    )
                }
            }

        }).setCancelable(false).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor))

    }

}
