/*
 * Runs a camera scan screen by handing its lifecycle to SimpleCameraScanDelegate. The delegate
 * receives the KingScanVm in onBindViewBefore. It is started with this activity in onBindView and
 * released in onDestroy. As ICameraScanSupportView, the activity supplies developersContentView
 * from the binding and itself as lifecycle owner, and it forwards permission results to the
 * delegate.
 */
package android.slc.component.zxinglite

import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseActivity
import android.slc.bizbase.R
import android.slc.bizbase.databinding.AppActivityKingScanBinding
import android.slc.component.zxinglite.base.ICameraScanSupportView
import android.view.View
import androidx.lifecycle.LifecycleOwner

class KingScanActivity : AppMvvmBaseActivity<AppActivityKingScanBinding, KingScanVm>(), ICameraScanSupportView {
    private val simpleCameraScanDelegate = SimpleCameraScanDelegate()

    override fun setContentView(): Any = R.layout.app_activity_king_scan

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // Done in the before-bind hook so the delegate already holds the view model when onCreate
        // is called on it in onBindView.
        simpleCameraScanDelegate.setMainVm(viewModel)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        simpleCameraScanDelegate.onCreate(this)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        viewModel.initVm()
    }

    override fun onDestroy() {
        super.onDestroy()
        simpleCameraScanDelegate.onDestroy()
    }

    override fun getOwnerContentView(): View {
        return dataBinding.developersContentView
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        simpleCameraScanDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
