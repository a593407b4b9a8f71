/*
 * Shows the GPreviewActivity image preview in the activity_custom_preview layout and offers a
 * bottom menu for the current image. onCreate reads an optional activity detail from the intent
 * and registers with the default EventBus. Each ImageEditEvent then opens the menu on the main
 * thread, and onDestroy unregisters. The first menu item sends a watermarked image URL to
 * ShareActivity, but only when activity detail is present. The second item saves the image from
 * the event's ImageView with a watermark drawable.
 */
package android.slc.dynamics.ui

import android.os.Bundle
import android.slc.attchment.R
import android.slc.attchment.photo.previewlibrary.GPreviewActivity
import android.slc.attchment.utils.ImageSaveUtils
import android.slc.bizapi.ImageEditEvent
import android.slc.bizapi.activity.entity.ActivityContentBean
import android.slc.message.model.entity.ActiveDetailV2Info
import android.slc.message.model.entity.SendImageModel
import android.slc.message.model.entity.ShareModel
import android.slc.message.ui.chat.page.ShareActivity

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述: 查看图片 跟工具栏 类
 */
class ImagesPreviewActivity : GPreviewActivity() {

    private var activityDetail: ActiveDetailV2Info? = null

    override fun setContentLayout(): Int {
        return R.layout.activity_custom_preview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the field null, which turns the share option into a no-op; an
        // extra of another type fails the cast.
        activityDetail = intent.getSerializableExtra("activityDetail") as ActiveDetailV2Info?
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(imageEditEvent: ImageEditEvent) {
        commentMessageDialog(imageEditEvent)
    }

    /**
     * 描述: 弹出底部菜单：发送给岸友 / 保存图片
     * @param imageEditEvent
     */
    private fun commentMessageDialog(imageEditEvent: ImageEditEvent) {
        QMUIBottomSheet.BottomListSheetBuilder(this@ImagesPreviewActivity)
            .setGravityCenter(true)
            .setSkinManager(QMUISkinManager.defaultInstance(this@ImagesPreviewActivity))
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                // Positions follow the addItem order: 0 is 发送给岸友 and 1 is 保存.
                when (position) {
                    0 -> activityDetail?.let {
                        // The anonymous TypeToken subclass keeps the List element type for Gson;
                        // content must parse as a JSON array of ActivityContentBean, or fromJson
                        // throws before ShareActivity starts.
                        val type = object : TypeToken<List<ActivityContentBean>>() {}.type
                        val list: List<ActivityContentBean> =
                            Gson().fromJson(it.content, type)
                        val shareModel = ShareModel()
                        val sendImageModel = SendImageModel().also {
                            // The fixed x-oss-process query asks the image host for a watermarked
                            // version placed at x 20, y 20; it is joined with ?, so the event URL
                            // must carry no query of its own.
                            it.url =
                                imageEditEvent.url + "?x-oss-process=image/watermark,image_ZHluYW1pYy8xNzU1NDk2NjgyNDAwLmpwZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzMw,x_20,y_20"
                        }
                        shareModel.image = sendImageModel
                        ShareActivity.startActivity(this@ImagesPreviewActivity, shareModel)
                    }

                    // Saving does not depend on activityDetail, unlike the share option.
                    1 -> ImageSaveUtils.saveImageWithWatermark(
                        this@ImagesPreviewActivity,
                        imageEditEvent.imageView,
                        R.drawable.sylogo
                    )
                }
            }
            .addItem("发送给岸友")
            .addItem("保存")
            .build()
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check means unregister is called only for a subscriber that is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
