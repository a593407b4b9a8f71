/*
 * Shows an incoming instant message as a banner popup at the top of the screen, with the sender's
 * avatar, nickname and message text. onCreateContentView sets up the slide animations and popup
 * behaviour, and inflates the layout. onViewCreated then binds the views, installs a drag/tap
 * touch handler and starts a 3000 ms auto-dismiss timer. refreshMsg swaps in a newer message and
 * restarts that timer, but only while the timer is still pending. The touch handler and the timer
 * share mStartY, mDiffY and runnable as state.
 */
package android.slc.message.ui.widget.pop

import android.content.Context
import android.graphics.Color
import android.slc.bizbase.widget.dialog.razerdp.animation.AnimationHelper
import android.slc.bizbase.widget.dialog.razerdp.animation.TranslationConfig
import android.slc.bizbase.widget.dialog.razerdp.basepopup.BasePopupWindow
import android.slc.message.R
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMMessageUtil
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.tencent.imsdk.v2.V2TIMMessage
import kotlin.math.abs

/**
 * Keeps the message in a var because refreshMsg replaces it while the same popup stays on screen.
 */
class NewMsgPopWindow(private val context: Context, var msg: V2TIMMessage) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Raw screen Y recorded at ACTION_DOWN, used both for drag offsets and for the tap test at
     * ACTION_UP.
     */
    private var mStartY: Int = 0
    private var mDiffY: Int = 0
    private var tvName: TextView? = null
    private var iconHeader: ImageView? = null
    private var tvContent: TextView? = null
    fun getPopContext(): Context{
        return context
    }

    /**
     * Both animations are built with toShow(), so the dismiss slide (TO_TOP, 200 ms) differs from
     * the show slide (FROM_TOP, 250 ms) only in direction and duration.
     */
    override fun onCreateContentView(): View {
        // 默认显示动画
        val translateAnimation =
            AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP)
                .toShow()
        translateAnimation.duration = 250
        showAnimation = translateAnimation

        // 默认消失动画
        val dismissTranslationAnimation =
            AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP)
                .toShow()
        dismissTranslationAnimation.duration = 200
        dismissAnimation = dismissTranslationAnimation

        isTouchable = true//是否允许任何事件出入Pop内部
        isOutSideDismiss = false
        popupGravity = Gravity.TOP

        isOutSideTouchable = true
        isBackPressEnable = true
        setBackgroundColor(Color.TRANSPARENT)
        isBlurBackgroundEnable = false
        setOverlayNavigationBar(true)

        // If the layout cannot be inflated, the popup dismisses itself and returns an empty View,
        // because this method must return a non-null View.
        return createPopupById(R.layout.dialog_new_msg)?:let {
            dismiss()
            View(context)
        }
    }

    /**
     * Holds the pending auto-dismiss task; it becomes null once it has run, which refreshMsg reads
     * as the popup already being gone.
     */
    private var runnable: Runnable? = null
    override fun onViewCreated(pop: View) {
        super.onViewCreated(pop)
        // Views are looked up and bound in a posted task, so runnable stays null until it runs and
        // an early refreshMsg call returns without touching the null iconHeader.
        pop.post {
            tvName = pop.findViewById(R.id.tvName)
            iconHeader = pop.findViewById(R.id.iconHeader)
            tvContent = pop.findViewById(R.id.tvContent)
            val tvEnter = pop.findViewById<TextView>(R.id.tvEnter)
            val layoutRoot = pop.findViewById<LinearLayout>(R.id.layoutRoot)
            GlideUtil.loadCircleImage(
                context,
                msg.faceUrl ?: "",
                iconHeader!!
            )
            tvName?.text = msg.nickName
            tvContent?.text = IMMessageUtil.getMsgContent(msg,msg.groupID?.isNotEmpty() == true)

            layoutRoot.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mStartY = event.rawY.toInt()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        mDiffY = event.rawY.toInt() - mStartY
                        // Downward drags are clamped to zero, so only upward movement is followed;
                        // for example, a start at 500 and a move to 460 give mDiffY -40, passed to
                        // update as 40, while a move to 530 gives 0.
                        if (mDiffY > 0) mDiffY = 0
                        // 跟随手指移动
                        update(0, -mDiffY, -1f, -1f)
                    }
                    MotionEvent.ACTION_UP -> {
                        // 判断为点击事件
                        if (abs(event.rawY.toInt() - mStartY) < 10) {
                            DialogUtil.showChatDialog(ActivityUtils.getTopActivity(), msg)
                        } else {
                            dismiss()
                        }
                    }
                }
                // Returning true consumes every event, so the MOVE and UP events keep arriving
                // after DOWN.
                true
            }
            runnable = Runnable {
                dismiss()
                runnable = null
            }
            tvName?.postDelayed(runnable, 3000)
        }
    }

    /**
     * A null item is ignored, and so is any call made before the views are bound or after the
     * auto-dismiss has fired.
     */
    fun refreshMsg(item:V2TIMMessage?){
        item?:return
        if (runnable==null){
            return
        }
        msg = item
        GlideUtil.loadCircleImage(
            context,
            msg.faceUrl ?: "",
            iconHeader!!
        )
        tvName?.text = msg.nickName
        tvContent?.text = IMMessageUtil.getMsgContent(msg,msg.groupID?.isNotEmpty() == true)
        // Removing the old callback before re-posting restarts the countdown, so each new message
        // gets a full 3000 ms on screen.
        tvName?.removeCallbacks(runnable)
        tvName?.postDelayed(runnable, 3000)

    }

    override fun onClick(v: View) {
    }
}
