/*
 * Preview activity for selected images. It turns status bar light mode off and sets a close
 * navigation icon. It passes the coordinator layout and the view model's box to a
 * SelectImageReviewVd, copies the box's title LiveData into the toolbar, and starts the view model
 * from the intent extras.
 */
package android.slc.attchment.ui.image

import android.os.Bundle
import android.slc.attchment.R
import android.slc.attchment.databinding.DynActivitySelectPhotoReviewBinding
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity

/**
 * @Description 图片选择预览页面
 */
class SelectImageReviewActivity :
    AppMvvmBaseToolBarActivity<DynActivitySelectPhotoReviewBinding, SelectImageReviewVm>() {

    override fun setContentView(): Any {
        return R.layout.dyn_activity_select_photo_review
    }

    override fun onInitBarVm() {
        super.onInitBarVm()
        mBarVm.setStatusBarLightMode(false)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolbar.setNavigationIcon(R.drawable.app_ic_close)

        val vd = SelectImageReviewVd()
        vd.init(
            this,
            dataBinding!!.coordinatorLayout,
            viewModel!!.selectImageReviewVmBox
        )
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        viewModel.selectImageReviewVmBox.titleLd.observe(this) { s: String? ->
            mSlcToolBarDelegate.setTitle(
                s
            )
        }
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        // Extras are required: a launch without them throws at the !! before initVm runs.
        viewModel!!.initVm(intent.extras!!)
    }
}
