/*
 * Shows the password-less login layout and binds it to a LoginPasswordLessVm. That view model is
 * initialized from the fragment's arguments with false as the second argument, the same call
 * LoginActivity makes with its intent extras.
 */
package android.slc.auth.ui.login

import android.os.Bundle
import android.slc.auth.R
import android.slc.auth.databinding.LoginFragmentLoginPasswordLessBinding
import android.slc.auth.ui.onekey.LoginPasswordLessVm
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment

class LoginPasswordLessFragment :
    AppMvvmBaseFragment<LoginFragmentLoginPasswordLessBinding, LoginPasswordLessVm>() {
    override fun setContentView(): Any =
        R.layout.login_fragment_login_password_less


    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)


    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        dataBinding.vm = viewModel

        viewModel.init(arguments, false)
    }


}
