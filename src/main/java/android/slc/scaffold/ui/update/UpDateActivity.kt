package android.slc.scaffold.ui.update

import android.os.Bundle
import android.slc.base.ui.dialog.UpdateDialog
import android.slc.scaffold.ui.main.MainVm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.AppUtils

/**
 * The app update screen (ScaffoldUiService.upDateClass). It asks for the newest version as the main
 * screen does and shows UpdateDialog when the server code is higher than the installed one; it
 * closes with the dialog, or at once when there is nothing newer.
 */
class UpDateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[MainVm::class.java]
        viewModel.newVersionApp.observe(this) {
            if (it != null && it.code > AppUtils.getAppVersionCode()) {
                val updateDialog = UpdateDialog(this)
                updateDialog.mAppVersionBean = it
                updateDialog.setOnDismissListener { finish() }
                updateDialog.show()
            } else {
                finish()
            }
        }
        viewModel.getAppVersion()
    }
}
