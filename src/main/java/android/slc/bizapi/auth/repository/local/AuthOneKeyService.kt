/*
 * Declares the contract for a one-key login module: creating and exposing its view model,
 * initialising the SDK and page, and starting login.
 */
package android.slc.bizapi.auth.repository.local

import android.os.Bundle
import android.slc.core.vm.BaseViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

interface AuthOneKeyService {
    fun getVm(): BaseViewModel
    fun createVm(viewModelProvider: ViewModelProvider): ViewModel
    fun sdkInit()
    fun init(bundle: Bundle?, startAuthPageErrFinish: Boolean)
    fun oneKeyLogin()
}
