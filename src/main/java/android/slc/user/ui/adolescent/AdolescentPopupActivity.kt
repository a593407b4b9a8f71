/*
 * Presents a full-screen, transparent blocking screen that opens when adolescent-mode limits are
 * hit. It cannot be closed with the back key or by an outside touch. Its sure button opens
 * AdolescentActivity, and the popup stays in the back stack underneath because it is never
 * finished here.
 */
package android.slc.user.ui.adolescent

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.slc.core.ui.activity.BaseActivity
import android.slc.user.R
import android.view.Window
import android.view.WindowManager

import com.qmuiteam.qmui.layout.QMUIButton

class AdolescentPopupActivity : BaseActivity() {
    override fun onBindViewLater() {
        super.onBindViewLater()
        val window: Window? = window
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // 设置窗口大小
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            // 设置窗口透明
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Together with the empty onBackPressed, this keeps the popup from being dismissed.
        setFinishOnTouchOutside(false)
        var activity=this
        findViewById<QMUIButton>(R.id.sure).setOnClickListener{
            activity.startActivity(Intent(activity,AdolescentActivity::class.java))
        }
    }

    override fun setContentView(): Int? {
        return R.layout.activity_adolescent_popup
    }

    override fun onBackPressed() {
        // 什么都不做，禁用返回键
    }
}
