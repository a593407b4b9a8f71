/*
 * Hosts the login screen: it inflates login_activity_login, sizes a bottom spacer from the screen
 * height, makes the status bar transparent and adds a LoginPhoneFragment into
 * fl_login_type_parent. Two view models work together here. The activity's own LoginVm is bound to
 * the layout as vm. A LoginPasswordLessVm is fetched in onBindViewBefore, and its live events are
 * registered in onBindViewLater. Both are initialized from the same intent extras, and the
 * activity itself is bound as ownerView.
 */
package android.slc.auth.ui.login

import android.os.Bundle
import android.slc.auth.R
import android.slc.auth.databinding.LoginActivityLoginBinding
import android.slc.auth.ui.onekey.LoginPasswordLessVm
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class LoginActivity : AppMvvmBaseToolBarActivity<LoginActivityLoginBinding, LoginVm>() {

    /**
     * Lazy, so every access inside this activity yields the one instance that onBindView adds.
     */
    private val loginPhoneFragment by lazy { LoginPhoneFragment() }


    /**
     * Because this is lateinit, onBindViewBefore must assign it before onRegisterLiveEvent,
     * onBindViewLater or showPasswordLessLogin read it, or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginPasswordLessVm: LoginPasswordLessVm

    override fun setContentView(): Any {
        return R.layout.login_activity_login
    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()

        loginPasswordLessVm = getVmByActivityProvider(LoginPasswordLessVm::class.java)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)

        // The binding exists only from onBindView on, so the spacer is sized here.
        val height = ScreenUtils.getScreenHeight()
        val bottomHeight = dataBinding.vBottomSpace.layoutParams.height
        // The bottom spacer follows the screen height: a 2000 px screen gives 532 (26.6%), which
        // is used directly as pixels.
        dataBinding.vBottomSpace.layoutParams.height = (height * 0.266F).toInt()

        // 沉浸状态栏
        BarUtils.transparentStatusBar(this)

        FragmentUtils.add(
            supportFragmentManager, loginPhoneFragment, R.id.fl_login_type_parent,
        )

    }


    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        loginPasswordLessVm.oneKeyLoginToken.observe(this) {

        }
    }

    override fun onBindViewLater() {
        super.onBindViewLater()

        registerLiveEvent(loginPasswordLessVm)

        dataBinding.vm = viewModel
        dataBinding.ownerView = this
        viewModel.init(intent.extras)

        loginPasswordLessVm.init(intent.extras, false)


    }


    fun showPhoneLogin() {
    }

    fun showPasswordLessLogin() {
        // Hands one-key login to the shared view model.
        loginPasswordLessVm.oneKeyLogin()
    }
}
