package ad.anhao.uni

import android.slc.base.ui.activity.base.AppMvvmBaseActivity
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.auth.repository.local.AuthOneKeyService
import android.slc.bizapi.scaffold.domain.StartupPermissionsVd
import android.slc.bizapi.scaffold.domain.StartupPermissionsVmSub
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils

/**
 * Launcher: privacy consent on first run, the startup permissions, then the startup tasks and the login attempt of WelcomeVm.
 */
class WelcomeActivity : AppMvvmBaseActivity<ViewDataBinding, WelcomeVm>() {

    private val authOneKeyService by lazy { AutoServiceUtils.load(AuthOneKeyService::class.java) }
    private var permissionsVd: StartupPermissionsVd? = null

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
        val permissions = StartupPermissionsVmSub()
        permissionsVd = StartupPermissionsVd().apply { init(this@WelcomeActivity, window.decorView, permissions) }
        permissions.allPermissionsGrantedVd().observe(this) {
            viewModel.getAgreements()
            viewModel.init()
        }
        permissions.checkPermission()
    }

    override fun onResume() {
        super.onResume()
        // Back from the app settings that a permanent denial opened: asks again.
        permissionsVd?.againCheckPermission()
    }
}
