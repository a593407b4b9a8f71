package android.slc.message.ui.widget.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.slc.message.R
import android.slc.message.album.view.RoundImageView
import android.slc.message.model.entity.FriendUserModel
import android.slc.message.model.entity.PostDetailModel
import android.slc.message.model.entity.ShareModel
import android.slc.message.ui.chat.adapter.ShareUserAdapter
import android.slc.message.ui.widget.CustomDialogLayout
import android.slc.message.ui.widget.chat.QuickChatLayout
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMSessionUtil
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kongzue.dialogx.DialogX
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMMessage

object DialogUtil {

    /**
     * The JVM getter is renamed because a Kotlin property named chatDialog would otherwise compile
     * to getChatDialog(), which clashes with the explicit function of that name below. Both
     * references are set together by showChatDialog and cleared together when that dialog is
     * dismissed.
     */
    @get:JvmName("chatDialogRef")
    var chatDialog: Dialog? = null
    /**
     * Renamed for the same reason as chatDialogRef, so that getChatLayout() can exist as a plain
     * function. Between a showChatDialog call and the dismissal of that dialog, this holds the
     * layout inside chatDialog.
     */
    @get:JvmName("chatLayoutRef")
    var chatLayout: QuickChatLayout? = null

    /**
     * Returns null whenever no quick-chat dialog is open, because the dismiss listener set in
     * showChatDialog clears this field.
     */
    fun getChatDialog(): Dialog? = chatDialog

    fun getChatLayout(): QuickChatLayout? = chatLayout

    /**
     * Each call builds a new Dialog and QuickChatLayout and overwrites both shared references, so
     * callers that read getChatDialog or getChatLayout always see the most recent one. The layout
     * is initialised from the user fields and the optional post before it is attached to the
     * dialog.
     */
    fun showChatDialog(context: Context, uid: String, userNick: String? = "", userAvatar: String? = "",postDetailModel: PostDetailModel?) {
        chatDialog = Dialog(context, R.style.DialogStyle)
        chatLayout = QuickChatLayout(context)
        chatLayout?.init(uid, userNick, userAvatar, postDetailModel)
        // Clearing both references on dismiss keeps the object from holding the dialog, its layout
        // and their Context after the window is gone.
        chatDialog?.setOnDismissListener {
            chatDialog = null
            chatLayout = null
        }
        // The non-null assertions hold because both fields were assigned a few lines earlier on
        // this same call path; the layout is shown as a bottom sheet that can be cancelled.
        setDialogAttribute(chatDialog!!, chatLayout!!)
    }

    /**
     * Same lifecycle as the other overload, but the layout is initialised from an existing
     * V2TIMMessage instead of user and post fields.
     */
    fun showChatDialog(context: Context, msg: V2TIMMessage) {
        chatDialog = Dialog(context, R.style.DialogStyle)
        chatLayout = QuickChatLayout(context)
        chatLayout?.init(msg)

        chatDialog?.setOnDismissListener {
            chatDialog = null
            chatLayout = null
        }
        setDialogAttribute(chatDialog!!, chatLayout!!)
    }

    /**
     * Each button dismisses the dialog first and then calls the listener, so save() and send() run
     * with the sheet already closing. Cancel only dismisses, and no listener method is called.
     */
    fun showEditPhotoDialog(context: Context, l: PhotoEditListener) {
        val dialog = Dialog(context, R.style.DialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_edit_photo, null)
        val saveImage = view.findViewById<TextView>(R.id.mSaveImageTextView)
        saveImage.setOnClickListener {
            dialog.dismiss()
            l.save()
        }
        val send = view.findViewById<TextView>(R.id.mSendTextView)
        send.setOnClickListener {
            dialog.dismiss()
            l.send()
        }
        val cancel = view.findViewById<TextView>(R.id.mCancelTextView)
        cancel.setOnClickListener { dialog.dismiss() }
        setDialogAttribute(dialog, view)
    }

    /**
     * Builds one readable list of labels from the permissions that PermissionUtil reports as
     * denied, then shows it in a non-cancelable custom dialog whose only button opens settings
     * through PermissionDialogListener.
     */
    fun showPermissionDialog(context: Context, permissions: Array<out String>): Dialog? {
        // A null result is handled by the safe call, so the buffer stays empty and the message is
        // built with nothing inserted.
        val checkPermissionDenied = PermissionUtil.checkPermissionDenied(context, permissions.toList())
        val buffer = StringBuffer()
        checkPermissionDenied?.forEach {
            when (it) {
                // The three location-related permissions map to one label, which is appended for
                // each of them that is denied.
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.NEARBY_WIFI_DEVICES -> {
                    buffer.append("位置信息权限、")
                }
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO -> {
                    // The five storage and media permissions share one label, and this check keeps
                    // it from being added more than once. For example, if READ_MEDIA_IMAGES and
                    // READ_MEDIA_VIDEO are both denied, the label still appears only once.
                    if (!buffer.contains("存储权限、")) {
                        buffer.append("存储权限、")
                    }

                }
                Manifest.permission.CAMERA -> {
                    buffer.append("相机权限、")
                }
                Manifest.permission.RECORD_AUDIO -> {
                    buffer.append("麦克风权限、")
                }
                else -> {
                    // Any denied permission that is not listed above falls back to a generic
                    // label.
                    buffer.append("必要权限、")
                }
            }
        }
        // 去掉末尾的顿号
        val letter = buffer.toString().removeSuffix("、")
        // showCancel(false) leaves the settings button as the only action. The cancelable setting
        // of the config is later passed on as the touch-outside flag in showCustomDialog.
        val config = CustomDialogConfig.Builder()
            .setContext(context)
            .setTitle("权限申请")
            .setContent("在设置-应用-示例应用-权限中开启${letter},以正常使用应用功能")
            .setListener(PermissionDialogListener(context))
            .showCancel(false)
            .setSureText("去设置")
            .build()
        // The dialog returned by showCustomDialog is never null, even though the declared type
        // allows null.
        return showCustomDialog(config)
    }

    /**
     * The dialog is not placed at the bottom, so no slide animation is applied and the background
     * is dimmed to 0.5. The config's cancelable flag only controls whether touching outside the
     * dialog closes it; back-button cancel stays enabled through the default in
     * setDialogAttributes. CustomDialogLayout receives the dialog itself, so its buttons can
     * dismiss it.
     */
    fun showCustomDialog(config: CustomDialogConfig, bold: Boolean = false): Dialog? {
        val dialog = Dialog(config.context, R.style.DialogStyle)
        val view = CustomDialogLayout(config.context)
        view.init(dialog, config, bold)
        setDialogAttribute(dialog, view, false, config.cancelable)
        return dialog
    }

    /**
     * The listener receives 0 for the video item and 1 for the photo item. The
     * mLoginPromptTextView item acts as cancel and never calls the listener.
     */
    fun showChoosePhotoAndVideo(context: Context, l: DialogInterface.OnClickListener) {
        val dialog = Dialog(context, R.style.DialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_choose_photo, null)
        val cancel = view.findViewById<TextView>(R.id.mLoginPromptTextView)
        cancel.setOnClickListener { dialog.dismiss() }
        val video = view.findViewById<TextView>(R.id.mVideoTextView)
        video.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 0)
        }
        val photo = view.findViewById<TextView>(R.id.mPhotoTextView)
        photo.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 1)
        }
        setDialogAttribute(dialog, view)
    }

    /**
     * This uses the same view IDs and the same 0 and 1 indices as showChoosePhotoAndVideo, only
     * with a different layout, so callers tell the two apart only by which function they called.
     */
    fun showChooseGroupJoinType(context: Context, l: DialogInterface.OnClickListener) {
        val dialog = Dialog(context, R.style.DialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_group_join_type, null)
        val cancel = view.findViewById<TextView>(R.id.mLoginPromptTextView)
        cancel.setOnClickListener { dialog.dismiss() }
        val video = view.findViewById<TextView>(R.id.mVideoTextView)
        video.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 0)
        }
        val photo = view.findViewById<TextView>(R.id.mPhotoTextView)
        photo.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 1)
        }
        setDialogAttribute(dialog, view)
    }

    /**
     * The send button and the friend-selection listener both receive the adapter and the views
     * they need to change. The friend list comes from IMSessionUtil.getShareFriends at the moment
     * the dialog opens.
     */
    fun showShareGroupDialog(context: Context, mGroupInfo: V2TIMGroupInfo?, l: DialogInterface.OnClickListener) {
        val dialog = Dialog(context, R.style.DialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_share, null)
        val rlvFriend = view.findViewById<RecyclerView>(R.id.rlvFriend)
        val layoutEdit = view.findViewById<RelativeLayout>(R.id.layoutEdit)
        val layoutShare1 = view.findViewById<LinearLayout>(R.id.layoutShare1)
        val layoutShare2 = view.findViewById<LinearLayout>(R.id.layoutShare2)

        val iconHeader = view.findViewById<RoundImageView>(R.id.iconHeader)
        val editText = view.findViewById<EditText>(R.id.editText)
        val tvSend = view.findViewById<TextView>(R.id.tvSend)
        rlvFriend.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = ShareUserAdapter()

        // Index 0 for the listener comes from this send click listener, as the note below records.
        tvSend.setOnClickListener(ShareGroupSendClickListener(mGroupInfo, editText, adapter, l, dialog))
        adapter.setChooseItemListener(
            ShareGroupItemChooseListener(adapter, tvSend, layoutEdit, context, mGroupInfo, iconHeader, layoutShare1, layoutShare2)
        )

        rlvFriend.adapter = adapter
        val list = ArrayList<FriendUserModel>()
        // Each userID must parse as a Long, or toLong throws NumberFormatException and the dialog
        // is never shown.
        IMSessionUtil.getShareFriends().forEach {
            val model = FriendUserModel()
            model.userId = it.userID.toLong()
            model.nickName = it.showName
            model.avatar = it.faceUrl
            list.add(model)
        }
        adapter.setList(list)

        // Button indices sent to the listener: 1 btnFriend, 2 btnWx, 3 btnCircle, 4 btnQQ, 5
        // btnCopy, 6 btnReport (0 is the send button's).
        val wx = view.findViewById<View>(R.id.btnWx)
        wx.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 2)
        }
        val friend = view.findViewById<View>(R.id.btnFriend)
        friend.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 1)
        }
        val circle = view.findViewById<View>(R.id.btnCircle)
        circle.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 3)
        }
        val qq = view.findViewById<View>(R.id.btnQQ)
        qq.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 4)
        }
        val copy = view.findViewById<View>(R.id.btnCopy)
        copy.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 5)
        }
        val reportId = view.findViewById<View>(R.id.btnReport)
        reportId.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 6)
        }
        setDialogAttribute(dialog, view)
    }


    /**
     * Unlike the group version, this opens directly in edit mode: both share rows are hidden and
     * the message box is visible. The conversations to send to are fixed by the list the caller
     * passes in.
     */
    fun showShareDialog(context: Context, model: ShareModel?, list: ArrayList<V2TIMConversation>, l: DialogInterface.OnClickListener) {
        val dialog = Dialog(context, R.style.DialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_share, null)
        val rlvFriend = view.findViewById<RecyclerView>(R.id.rlvFriend)
        val layoutEdit = view.findViewById<RelativeLayout>(R.id.layoutEdit)
        val layoutShare1 = view.findViewById<LinearLayout>(R.id.layoutShare1)
        val layoutShare2 = view.findViewById<LinearLayout>(R.id.layoutShare2)
        layoutShare1.visibility = View.GONE
        layoutShare2.visibility = View.GONE
        layoutEdit.visibility = View.VISIBLE

        val iconHeader = view.findViewById<RoundImageView>(R.id.iconHeader)
        val editText = view.findViewById<EditText>(R.id.editText)
        val tvSend = view.findViewById<TextView>(R.id.tvSend)
        rlvFriend.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = ShareUserAdapter(1)

        tvSend.setOnClickListener(ShareDialogSendClickListener(model, list, l, dialog, editText))
        // The preview image comes from the first non-null field, checked in the order user,
        // dynamic, active, poi, group. For example, a model that has both dynamic and group set
        // uses dynamic.imgUrl. A null model, or one with all fields null, passes an empty URL to
        // GlideUtil.
        val url = if (model?.user != null) {
            model.user?.faceUrl ?: ""
        } else if (model?.dynamic != null) {
            model.dynamic?.imgUrl ?: ""
        } else if (model?.active != null) {
            model.active?.imgUrl ?: ""
        } else if (model?.poi != null) {
            model.poi?.imgUrl ?: ""
        } else if (model?.group != null) {
            model.group?.faceUrl ?: ""
        } else {
            ""
        }
        GlideUtil.load(context, url, iconHeader)
        // Exactly one conversation gets the single-send label; any other size, including zero,
        // gets the label for sending to each one separately.
        if (list.size == 1) tvSend.text = "发送" else tvSend.text = "分别发送"
        rlvFriend.adapter = adapter
        adapter.setList(list)

        setDialogAttribute(dialog, view)
    }


    /**
     * Flags only hide items and never show them again, so once one flag hides an entry, later
     * flags cannot bring it back. Indices: tv1 = 1, tv2 = 2, tv3 = 3, tv4 = 4. tv3 is never
     * hidden.
     */
    fun showManageMemberType(context: Context, isActive: Boolean, isAdmin: Boolean = false, isTempGroup: Boolean = false, l: DialogInterface.OnClickListener) {
        // Worked case: isActive = true and isAdmin = false hide tv1, line1 and tv4, which leaves
        // tv2 and tv3 visible. Adding isTempGroup = true changes nothing more for tv1 and tv4,
        // because they are already hidden.
        val dialog = Dialog(context, R.style.DialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_group_manage_member, null)
        val cancel = view.findViewById<TextView>(R.id.mLoginPromptTextView)
        cancel.setOnClickListener { dialog.dismiss() }
        val tv1 = view.findViewById<TextView>(R.id.tv1)
        val line1 = view.findViewById<View>(R.id.line1)
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        val line2 = view.findViewById<View>(R.id.line2)
        val tv4 = view.findViewById<View>(R.id.tv4)
        if (isActive) {
            tv1.visibility = View.GONE
            line1.visibility = View.GONE
            tv4.visibility = View.GONE
        }
        if (isAdmin) {
            tv2.visibility = View.GONE
            line2.visibility = View.GONE
        }
        if (isTempGroup) {
            tv1.visibility = View.GONE
            line2.visibility = View.GONE
            tv4.visibility = View.GONE
        }
        tv1.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 1)
        }
        // This looks up the same view as tv2 again, so the click listener is attached to the item
        // whose visibility was set above. A hidden item cannot be tapped, so its index is never
        // sent.
        val tv2Item = view.findViewById<View>(R.id.tv2)
        tv2Item.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 2)
        }
        val tv3 = view.findViewById<View>(R.id.tv3)
        tv3.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 3)
        }
        val tv4Item = view.findViewById<View>(R.id.tv4)
        tv4Item.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 4)
        }
        setDialogAttribute(dialog, view)
    }

    /**
     * Indices follow tv1 to tv4 as 1 to 4.
     */
    fun showMuteMemberType(context: Context, l: DialogInterface.OnClickListener) {
        // Each of the four items dismisses the dialog and then reports its index. Only the cancel
        // item closes the dialog without calling the listener.
        val dialog = Dialog(context, R.style.DialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mute_member, null)
        val cancel = view.findViewById<TextView>(R.id.mLoginPromptTextView)
        cancel.setOnClickListener { dialog.dismiss() }
        val tv1 = view.findViewById<View>(R.id.tv1)
        tv1.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 1)
        }
        val tv2 = view.findViewById<View>(R.id.tv2)
        tv2.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 2)
        }
        val tv3 = view.findViewById<View>(R.id.tv3)
        tv3.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 3)
        }
        val tv4 = view.findViewById<View>(R.id.tv4)
        tv4.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 4)
        }
        setDialogAttribute(dialog, view)
    }

    /**
     * This uses the same item IDs and the same 0 and 1 indices as the photo and video chooser, but
     * with the quit layout, and cancel again only dismisses.
     */
    fun showQuitGroupDialog(context: Context, l: DialogInterface.OnClickListener) {
        val dialog = Dialog(context, R.style.DialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_quit_dialog, null)
        val cancel = view.findViewById<TextView>(R.id.mLoginPromptTextView)
        cancel.setOnClickListener { dialog.dismiss() }
        val video = view.findViewById<TextView>(R.id.mVideoTextView)
        video.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 0)
        }
        val photo = view.findViewById<TextView>(R.id.mPhotoTextView)
        photo.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 1)
        }
        setDialogAttribute(dialog, view)
    }

    /**
     * The window is set up here directly instead of through setDialogAttributes, so the panel
     * drops from the top at full width, with no bottom animation. Whether back can cancel it
     * follows the global DialogX.cancelable setting.
     */
    fun showCreateChatDialog(context: Context, l: DialogInterface.OnClickListener) {
        val dialog = Dialog(context, R.style.DialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.pop_chat_more, null)
        val type1 = view.findViewById<View>(R.id.iconCreateChat)
        type1.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 0)
        }
        val type2 = view.findViewById<View>(R.id.iconQrCode)
        type2.setOnClickListener {
            dialog.dismiss()
            l.onClick(dialog, 1)
        }
        // If the dialog has no window, the function returns before anything is shown, so the
        // listeners attached above never fire.
        val window = dialog.window ?: return
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setGravity(Gravity.TOP)
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(DialogX.cancelable)
        dialog.show()
        // The dim amount is set after show(), as in setDialogAttributes for dialogs that are not
        // at the bottom.
        window.setDimAmount(0.5f)
    }

    /**
     * 设置 Dialog 属性，下方显示
     */
    fun setDialogAttribute(dialog: Dialog, view: View, isBottomGravity: Boolean = true, isCanceled: Boolean = true, isTopic:Boolean= false) {
        // cancelable is always left at its default of true, so dialogs created through this path
        // can always be closed with back. isCanceled only controls taps outside the dialog.
        setDialogAttributes(dialog, view, isBottomGravity, isCanceled,  isTopic = isTopic)
    }

    /**
     * 设置 Dialog 属性
     *
     * @param dialog    弹窗对象
     * @param view      布局
     * @param isBottomGravity 是否在底部显示
     * @param isCanceled 点击外部是否关闭
     * @param cancelable 是否可取消
     */
    private fun setDialogAttributes(dialog: Dialog, view: View, isBottomGravity: Boolean,
                                    isCanceled: Boolean, cancelable: Boolean = true,
                                    isCenter: Boolean = false,isTopic:Boolean = false) {
        // Window attributes are changed before setContentView and show(), so the dialog first
        // appears with its final gravity and size. Without a window, nothing is shown.
        val window = dialog.window ?: return
        if (isBottomGravity) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.BottomDialogStyle)
        }
        window.decorView.setPadding(0, 0, 0,  0)
        val attributes = window.attributes
        // Center mode overrides the bottom gravity that may have been set above, because
        // setGravity is called again later. No caller in this object passes isCenter, so every
        // dialog here gets full width.
        if (isCenter) {
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.CENTER)
        } else attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(isCanceled)
        dialog.setCancelable(cancelable)
        dialog.show()

        // Bottom sheets keep the dim amount from their style; all other dialogs are dimmed to half
        // after they are shown.
        if (!isBottomGravity) window.setDimAmount(0.5f)
    }

    /**
     * Implemented by callers of showEditPhotoDialog; each method runs after the dialog has been
     * asked to dismiss.
     */
    interface PhotoEditListener {
        fun save()
        fun send()
    }

}
