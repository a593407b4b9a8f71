package ad.anhao.uni

import android.slc.base.ui.activity.base.AppMvvmBaseActivity
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.auth.repository.local.AuthOneKeyService
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils

/**
 * Launcher: privacy consent on first run, then the startup tasks and the login attempt of WelcomeVm.
 */
class WelcomeActivity : AppMvvmBaseActivity<ViewDataBinding, WelcomeVm>() {

    private val authOneKeyService by lazy { AutoServiceUtils.load(AuthOneKeyService::class.java) }

    override fun setContentView(): Any {
        return R.layout.activity_welcome
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        // No usable login: one-key login, which falls back to Login2Activity and finishes this page.
        viewModel.notifyLoginLv.observe(this) {
            authOneKeyService.createVm(ViewModelProvider(this))
            registerLiveEvent(authOneKeyService.getVm())
            authOneKeyService.init(intent.extras, true)
            authOneKeyService.sdkInit()
            authOneKeyService.oneKeyLogin()
        }
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        if (SPUtils.getInstance().getBoolean("FIRST")) {
            start()
            return
        }
        PrivacyDialog(this).apply {
            setOnItemClickListener(object : OnAgreeClickListener {
                override fun onAgreeClick() {
                    start()
                }
            })
        }.show()
    }

    private fun start() {
        viewModel.getAgreements()
        viewModel.init()
    }
}
