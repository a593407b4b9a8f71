/*
 * Runs phone logins against the auth service and then settles accounts that are pending deletion.
 * Both login entry points send their request, record a phone in currentPhone, and branch on the
 * user's logoutStatus. A normal account has its token, user signature and user info written to the
 * shared globals, and its device details are posted. Status "2" or "3" goes through showDialog,
 * whose buttons can call cancelLogout or doLogout before the result comes back.
 * fillLoginResult2Global writes the globals, and the cancel and delete paths clear the token again
 * when their request fails.
 */
package android.slc.auth.repository.remote

import android.os.Build
import android.slc.auth.R
import android.slc.base.api.UserApi
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.utils.AppUtils
import android.slc.bizapi.auth.entity.AgreementResult
import android.slc.bizapi.auth.entity.LoginResult
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.remote.UserRepository
import android.slc.or.SlcNu
import android.slc.or.SlcParam
import android.slc.rx.SlcRxJavaUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AuthServiceRepository {
    /**
     * Holds the phone of the latest login: the one typed for phoneCodeLogin, the account's own for
     * phoneOneKeyLogin; doLogout reads it.
     */
    private val currentPhone = AtomicReference<String>()

    /**
     * Suspends until a button is tapped and resumes with true for the positive button, false for
     * the negative one, or with the exception the tapped button's callback throws.
     */
    private suspend fun showDialog(
        title: String, positiveText: String, negativeText: String,
        onPositive: suspend () -> Unit = {},
        onNegative: suspend () -> Unit = {},
    ) = suspendCoroutine<Boolean> { continuation ->
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.login_dialog_all_view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val titleView = v.findViewById<TextView>(R.id.dialog_all_title)
                val positiveButton = v.findViewById<TextView>(R.id.dialog_all_sure)
                val negativeButton = v.findViewById<TextView>(R.id.dialog_all_cancel)

                titleView.text = title
                positiveButton.text = positiveText
                negativeButton.text = negativeText
                // Set by whichever button is tapped first, so later taps are ignored; a
                // continuation may be resumed only once, and a second resume would throw
                // IllegalStateException.
                var handled = false

                positiveButton.setOnClickListener {
                    if (handled) return@setOnClickListener
                    handled = true
                    // The callbacks are suspend functions, so each tap starts a coroutine on the
                    // main thread. The dialog is dismissed only after the callback finishes, so it
                    // stays on screen while a cancel or delete request runs.
                    CoroutineScope(Dispatchers.Main).launch {
                        val result = runCatching { onPositive() }
                        dialog.dismiss()
                        continuation.resumeWith(result.map { true })
                    }
                }

                negativeButton.setOnClickListener {
                    if (handled) return@setOnClickListener
                    handled = true
                    CoroutineScope(Dispatchers.Main).launch {
                        val result = runCatching { onNegative() }
                        dialog.dismiss()
                        continuation.resumeWith(result.map { false })
                    }
                }
            }
        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor))
    }

    /**
     * Records the typed phone before any request, so currentPhone changes even when the login call
     * fails. registerSource is sent as 2, the same value doLogout sends.
     */
    suspend fun phoneCodeLogin(phone: String, code: String): SlcEntity<LoginResult> {
        currentPhone.set(phone)

        val service = SlcNu.getInstance().create(AuthService::class.java)
        val data = SlcParam.newBuilder()
            .put("phone", phone)
            .put("code", code)
            .put("registerSource", 2)
            .build()
        val resultEntity = service.phoneCodeLogin(data)

        // Example: logoutStatus "2" shows the pending-deletion dialog and returns only if the user
        // cancels the deletion, while any value other than "2" or "3" takes the normal path.
        // Device details are saved only on that normal path.
        return when (resultEntity.data.userInfo.logoutStatus) {
            "2" -> handle7DayCancellation(resultEntity) // 情况1：7天内注销
            "3" -> handleOver7DayCancellation(resultEntity) // 情况2：7天后注销
            else -> {
                fillLoginResult2Global(resultEntity)
                saveUserEquipment(resultEntity.data.userId)
                resultEntity
            }
        }
    }

    /**
     * Posts manufacturer, model, app version and channel for the user, with the channel sent under
     * both platform and downloadChannel. The Rx call is subscribed and not awaited, so the login
     * returns before it ends, and both callbacks are empty, so its outcome is not used.
     */
    private fun saveUserEquipment(userId: Long) {
        val service = SlcNu.getInstance().create(UserApi::class.java)
        val tParams=ArrayMap<String, String>()
        tParams.put("userId", userId.toString())
        tParams.put("manFacturer", Build.MANUFACTURER)
        tParams.put("unitType", Build.MODEL)
        tParams.put("versions", AppUtils.getAppVersionName())
        tParams.put("platform", AppUtils.getChannel())
        tParams.put("downloadChannel", AppUtils.getChannel())
        tParams.put("oSystem", "Android")
         service.saveUserEquipment(tParams).compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe( object : SlcObserver<Any?>() {
                override fun onSucceed(data: Any?) {

                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {


                }
            })
    }


    // 7天内注销
    private suspend fun handle7DayCancellation(resultEntity: SlcEntity<LoginResult>): SlcEntity<LoginResult> {
        val message =
            "我于${resultEntity.data.userInfo.logoutStartTime}注销账号了，我的信息会保留到${resultEntity.data.userInfo.logoutEndTime}"
        // The negative button ("取消注销") runs cancelLogout before this returns false; a failed
        // cancel ends the login by throwing.
        val isLogout = showDialog(
            message,
            "再想想",
            "取消注销",
            onNegative = { cancelLogout(resultEntity) }
        )

        // true means "再想想" was tapped: the login ends with an exception and this entity is not
        // written to the globals. false means cancelLogout has already succeeded, since its
        // failure would have been thrown out of showDialog.
        isLogout.let {
            if (isLogout) {
                throw Exception("7天内注销流程继续")
            } else {
                fillLoginResult2Global(resultEntity)
                return resultEntity
            }
        }
    }

    // 7天后注销
    private suspend fun handleOver7DayCancellation(resultEntity: SlcEntity<LoginResult>): SlcEntity<LoginResult> {

        val message = "我于${resultEntity.data.userInfo.logoutStartTime}注销账号了，确定不再继续使用原账号了？"

        // Whichever button is tapped, the same entity is returned, unless a failed cancel or
        // deletion throws; the globals are filled only when the deletion is cancelled.
        return showDialog(
            message,
            "仍要注销",
            "取消注销",
            onPositive = { doLogout(resultEntity) },
            onNegative = { cancelLogout(resultEntity) }
        ).let {
            if (!it) {
                fillLoginResult2Global(resultEntity)
            }
            // When nothing is thrown, the caller gets the login entity with its logoutStatus of
            // "3", even when doLogout has replaced the globals with the deletion response.
            return@let resultEntity
        }
    }

    private
    suspend fun cancelLogout(resultEntity: SlcEntity<LoginResult>) {
        // Globals are set before the cancel request, which needs the token; if that request fails
        // or is refused, the token is cleared again and the failure is thrown.
        fillLoginResult2Global(resultEntity)
        // runCatching gathers both a failed request and a refused response: check throws
        // IllegalStateException with the server message, or with the fixed text when that message
        // is null.
        runCatching {
            val result = SlcNu.getInstance().create(AuthService::class.java).urlCancelLogout()
            Log.d("Auth", "Cancel logout: ${GsonUtils.toJson(result)}")
            check(result.isSuccess) { result.message ?: "取消注销失败" }
        }.onFailure {
            // Only the token is reset; the user signature and user info written above are kept.
            ApiConfig.getInstance().setToken("")
            throw it
        }
    }

    private suspend fun doLogout(resultEntity: SlcEntity<LoginResult>) {
        // Globals are filled even when no phone is recorded and the early return below skips the
        // request; if that request fails or is refused, the token is cleared again and the failure
        // is thrown.
        fillLoginResult2Global(resultEntity)

        // Null when no login has recorded a phone yet; then no deletion request is sent and the
        // method returns normally.
        val phone = currentPhone.get() ?: return

        val result = runCatching {
            val params = SlcParam.newBuilder()
                .put("phone", phone)
                .put("registerSource", 2)
                .build()

            // also keeps the response as the result value once check has passed, so a response
            // whose isSuccess is false becomes a failure.
            SlcNu.getInstance().create(AuthService::class.java).urlDoLogout(params)
                .also { check(it.isSuccess) { it.message ?: "注销失败" } }
        }

        if (result.isSuccess) {
            val queryResult = result.getOrThrow()
            // On success the logout response replaces the login globals.
            fillLoginResult2Global(queryResult)
        }

        // Logs the failure, clears only the token and rethrows, which showDialog passes on to the
        // login caller.
        result.exceptionOrNull()?.let {
            LogUtils.e("Logout", "注销失败", it)
            ApiConfig.getInstance().setToken("")
            throw it
        }
    }

    /**
     * Returns the agreement list as the service gives it, with no global state touched.
     */
    suspend fun agreement(): SlcEntity<List<AgreementResult>> {
        val service = SlcNu.getInstance().create(AuthService::class.java)
        return service.agreement()
    }

    /**
     * Does nothing for an entity whose isSuccess is false, so a refused response leaves the
     * earlier token and user info in place. On success it sets the token, the user signature, the
     * shared login result and the global user info, in that order.
     */
    fun fillLoginResult2Global(resultEntity: SlcEntity<LoginResult>) {
        if (resultEntity.isSuccess) {
            ApiConfig.getInstance().setToken(resultEntity.data.token)
            ApiConfig.getInstance().setUserSig(resultEntity.data.userSig)
            UserShareVm.getInstance().loginResultOf.set(resultEntity.data)
            UserRepository.fillUserInfo2Global(resultEntity.data?.userInfo)
        }
    }

    suspend fun phoneOneKeyLogin(token: String): SlcEntity<LoginResult> {
        val service = SlcNu.getInstance().create(AuthService::class.java)
        val data = SlcParam.newBuilder()
            .put("token", token)
            .build()
        val resultEntity = service.phoneOneKeyLogin(data)
        // A stopped account only gets the notice, and the login ends there without filling the
        // globals.
        if (resultEntity.data?.stopInfo != null) {
            if (resultEntity.data.stopInfo.stopEndTime != null) {
                // messageShowDialog does not wait for the tap, so the exception below is thrown
                // while the notice is still shown. Example: a null stopEndTime gives the permanent
                // wording.
                messageShowDialog("我的账号因{${resultEntity.data.stopInfo.reason}}已被停用，停用时间为{${resultEntity.data.stopInfo.stopEndTime}}")
            } else {
                messageShowDialog("我的账号因{${resultEntity.data.stopInfo.reason}}已被停用，停用时间为{永久}")
            }
            throw Exception("账号已停用")
        }

        // The account's own phone, so doLogout deletes this account and not an earlier login's.
        currentPhone.set(resultEntity.data.userInfo.phone)
        // Same branching as phoneCodeLogin: status "2" or "3" goes to its dialog, and any other
        // value fills the globals and posts device details.
        return when (resultEntity.data.userInfo.logoutStatus) {
            "2" -> handle7DayCancellation(resultEntity) // 情况1：7天内注销
            "3" -> handleOver7DayCancellation(resultEntity) // 情况2：7天后注销
            else -> {
                fillLoginResult2Global(resultEntity)
                saveUserEquipment(resultEntity.data.userId)
                resultEntity
            }
        }
    }

    /**
     * Sends the dynamicId and returns the service's entity unchanged.
     */
    suspend fun userBehavior(dynamicId: String): SlcEntity<Any> {
        val service = SlcNu.getInstance().create(AuthService::class.java)
        val data = SlcParam.newBuilder()
            .put("dynamicId", dynamicId)
            .build()
        return service.userBehavior(data)
    }


    /**
     * Shows a one-button notice and returns right away; the button only dismisses the dialog, and
     * nothing reports the tap back.
     */
    fun messageShowDialog(message: String) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_all_onebut_view) {
            override fun onBind(dialog: CustomDialog, v: View) {

                val mTvTitle = v.findViewById<View>(R.id.dialog_all_title) as TextView
                val mTvSure = v.findViewById<View>(R.id.dialog_all_sure) as TextView
                mTvTitle.text = message
                mTvSure.setOnClickListener { dialog.dismiss() }
            }
        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor))

    }
}
