/*
 * A hold-to-talk voice recording control: pressing the inflated layout checks the microphone
 * permission, then starts AudioRecorder, a 60-second countdown timer and the Lottie and wave
 * animations. Dragging the finger upward more than the distance set by init() marks the gesture as
 * cancelled and swaps the prompt for a close icon. Releasing either cancels or stops the recorder
 * and restores the idle UI. The recorder's finish callback then either toasts that the clip was
 * too short or hands the file path and elapsed seconds to the RecordListener. If the countdown
 * runs out first, the timer stops recording itself.
 */
package android.slc.message.ui.widget.chat

import android.Manifest
import android.content.Context
import android.os.CountDownTimer
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.slc.imcommon.utils.audio.AudioRecorder
import android.slc.message.R
import android.slc.message.util.AppUtil
import android.slc.message.util.CountDownTimerListener
import android.slc.message.util.CountDownTimerUtil
import android.slc.message.util.FileUtil
import android.slc.message.util.MediaPlayerUtil
import android.slc.popup.SlcPopup
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 录音控制器
 */
class RecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set on each ACTION_MOVE when the finger is above the cancel line; read on release to choose
     * between cancelling and stopping the recorder.
     */
    private var isCancel = false

    /**
     * The view that receives the press-and-hold touches.
     */
    private var layoutAnimate: RelativeLayout? = null

    // 手指滑动的距离界定
    private var mCancelDistance = 0

    // 倒计时
    private var mCountDownTimer: CountDownTimer? = null

    // 当前录制时间
    private var mCurrentTime = 0L

    // 手指上移距离
    private var mMoveY = 0f

    // 取消按钮
    private var iconClose: ImageView? = null

    // 录音过程显示的图标
    private var lottieView: LottieAnimationView? = null

    // 录音过程显示的图标
    private var lottieView2: LottieAnimationView? = null

    // 提示开始录音的界面icon图标
    private var mRecordImageView: ImageView? = null

    private var mTimeTextView: TextView? = null
    /**
     * Shows the idle, release-to-send, slide-to-cancel or final-ten-seconds countdown message.
     */
    private var mPromptTextView: TextView? = null
    // 按下时的y坐标
    private var mDownY = 0f
    // 开始录音的时间戳
    private var mStartTime = 0L

    /**
     * Receives the finished recording; only called from the recorder's onFinished callback.
     */
    private var mRecordListener: RecordListener? = null

    // 录制时长
    private var mRecordTime = 0

    // 是否在录制中
    private var isOnRecord = false

    // 录制时间是否太短
    private var isShorter = false

    /**
     * Lets the send path of judgeWhenActionUp run once per gesture; cleared on every ACTION_DOWN.
     */
    private var hasSend = false

    private var voiceWave: AudioPlayWaveView? = null

    init {
        // Inflated with attachToRoot false and then added, so the layout becomes a child of this
        // RelativeLayout.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_record_view, this, false)
        addView(rootView)
        // Runs after addView because findViewById only searches views already attached to this
        // one.
        initData()
    }

    private fun initData() {
        mTimeTextView = findViewById(R.id.mTimeTextView)
        mPromptTextView = findViewById(R.id.mPromptTextView)
        lottieView = findViewById(R.id.lottieView)
        lottieView2 = findViewById(R.id.lottieView2)
        iconClose = findViewById(R.id.iconClose)
        layoutAnimate = findViewById(R.id.layout)
        voiceWave = findViewById(R.id.voiceWave)
        mRecordImageView = findViewById(R.id.mRecordImageView)
        setTime(0)
        // The listener consumes every event so the layout keeps getting MOVE and UP for the same
        // gesture.
        layoutAnimate?.setOnTouchListener { view, event ->
            handleEvent(event)
            true
        }
    }

    /**
     * Must be called before the first press; until then mCancelDistance is 0 and any upward
     * movement counts as cancel.
     */
    fun init() {
        // 上移超过140dp时取消录音
        mCancelDistance = ConvertUtils.dp2px(140f)
        FileUtil.createRecordFinder()
    }

    fun setRecordListener(l :RecordListener) {
        this.mRecordListener = l
    }

    /**
     * 处理按住按钮事件
     */
    private fun handleEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                hasSend = false
                mDownY = event.rawY
                // A non-empty result is treated as the permission being missing: a non-cancelable
                // dialog offers to request it with request code 10003, and no recording starts for
                // this press.
                val messsage =
                    PermissionUtil.checkPermissions(context, Manifest.permission.RECORD_AUDIO)
                if (!messsage.isNullOrEmpty()) {
                    SlcPopup.createAlertDialogOperate().setCancelable(false).show(
                        AlertDialog.Builder(ActivityUtils.getTopActivity())
                            .setMessage("开启麦克风权限，用于与其他好友进行语音交流，让沟通更加便捷。")
                            .setCancelable(false)
                            .setPositiveButton("申请权限") { _, _ ->
                                PermissionUtil.requestPermissions(
                                    context, arrayOf(Manifest.permission.RECORD_AUDIO), 10003
                                )
                            }
                            .setNegativeButton(android.slc.base.R.string.action_cancel) { _, _ ->
                            }.create()
                    )

                } else {
                    // Audio focus is requested before the recorder starts.
                    onRecordClick()
                    startRecording()
                    mRecordImageView?.visibility = View.GONE
                    lottieView?.playAnimation()
                    lottieView2?.playAnimation()
                    lottieView?.visibility = View.VISIBLE
                    lottieView2?.visibility = View.VISIBLE
                    mPromptTextView?.text = "手指松开发送"
                    voiceWave?.addBody(24)
                    voiceWave?.visibility = View.VISIBLE
                    voiceWave?.start()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates, positive when the finger moves up; e.g. down at 1500 and
                // now at 1000 gives 500, above 420px, so the gesture is cancelled.
                mMoveY = mDownY - event.rawY
                isCancel = mMoveY > mCancelDistance
                // 根据用户操作的表现修改提示的状态
                changeState()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                judgeWhenActionUp()
            }
        }
        return true
    }

    /**
     * 手指抬起时结束录音
     */
    private fun judgeWhenActionUp() {
        isOnRecord = false
        // Measured from mStartTime; under one second sets isShorter, which onFinished reads to
        // toast instead of sending.
        val touchTime = System.currentTimeMillis() - mStartTime
        isShorter = touchTime < 1000L

        // Cancel and stop both end the recording here, before the UI is reset.
        if (isCancel) {
            AudioRecorder.cancelRecord()
        } else {
            AudioRecorder.stopRecord()
        }
        voiceWave?.stop()
        voiceWave?.visibility = View.GONE
        // Nulling the timer makes the next press build a fresh one in startProgressTimer.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        mRecordImageView?.visibility = View.VISIBLE
        lottieView?.cancelAnimation()
        lottieView2?.cancelAnimation()

        lottieView?.visibility = View.GONE
        lottieView2?.visibility = View.GONE
        mPromptTextView?.text = "按住说话"
        mTimeTextView?.text = ""
        // UP and CANCEL both land here; only the first call per gesture gets past this check.
        if (hasSend) {
            return
        }
        hasSend = true

        val currentTime = System.currentTimeMillis()
        // Whole seconds, truncated; 2.9s becomes 2.
        mRecordTime = ((currentTime - mStartTime) / 1000).toInt()

        resetState()
    }

    // 控制录制状态
    private val audioCallback = object : AudioRecorder.AudioRecorderCallback {
        override fun onStarted() {
        }

        // The duration sent is mCurrentTime, the countdown's elapsed seconds, not mRecordTime.
        override fun onFinished(outputPath: String?) {
            if (isShorter) {
                ToastUtils.showShort("录制时间太短")
            } else {
                // 通知监听者发送录音
                mRecordListener?.sendRecord(outputPath ?: "", mCurrentTime.toInt())
            }
        }

        override fun onFailed(errorCode: Int, errorMessage: String?) {
        }

        override fun onCanceled() {
        }
    }

    /**
     * 滑动过程中根据状态修改提示信息的显示
     */
    private fun changeState() {
        // 最后10秒且未取消时保留倒计时提示
        if (mCurrentTime >= 50L && !isCancel) {
            return
        }
        // Reached when cancelled, or before the 50-second mark, so the countdown prompt is kept
        // otherwise.
        mPromptTextView?.text = if (isCancel) "手指上滑松开，取消发送" else "手指松开发送"
        if (isCancel) {
            iconClose?.visibility = View.VISIBLE
            mTimeTextView?.visibility = View.GONE
        } else {
            iconClose?.visibility = View.GONE
            mTimeTextView?.visibility = View.VISIBLE
        }
    }

    private fun onRecordClick() {
        AppUtil.requestAudioFocus()
        isOnRecord = true
    }

    private fun startRecording() {
        try {
            // 录制前停止播放
            MediaPlayerUtil.getInstance().stopPlay()
            // If this throws, the catch resets the UI, and neither mStartTime nor the timer is set
            // for this press.
            AudioRecorder.startRecord(audioCallback)
            // 记录录制开始时间
            mStartTime = System.currentTimeMillis()
            startProgressTimer()
        } catch (e: Exception) {
            resetState()
        }
    }

    /**
     * 录制过程中时间的显示
     */
    private fun startProgressTimer() {
        if (mCountDownTimer == null) {
            // Built only once and reused until it is cleared on release or finish.
            mCountDownTimer = CountDownTimerUtil.getTimer(MAX_PROGRESS.toLong(), 1000L, object : CountDownTimerListener{
                override fun onTick(millisUntilFinished: Long) {
                    // 每秒更新一次ui
                    mCurrentTime = 60L - (millisUntilFinished / 1000)
                    val currentTime = if (mCurrentTime < 10) "0$mCurrentTime" else mCurrentTime.toString()
                    //更新录音时长的显示
                    mTimeTextView?.text = "0:$currentTime\""
                    // From 50 seconds on, the prompt counts down, e.g. at 52 it shows 8" left.
                    if (mCurrentTime >= 50L && !isCancel) {
                        //倒数第10秒之后提示语变为多少秒后停止录音
                        mPromptTextView?.text = "${60L - mCurrentTime}\"后将停止录音"
                    }
                }

                override fun onFinish() {
                    // 60000 / 1000 = 60 seconds, the value sent as the duration.
                    mCurrentTime = MAX_PROGRESS / 1000L
                    // A full-length recording is never treated as too short, so onFinished sends
                    // it.
                    isShorter = false
                    // 停止录制
                    AudioRecorder.stopRecord()

                    // This mirrors the release path so the UI returns to idle even while the
                    // finger is still down.
                    mCountDownTimer?.cancel()
                    mCountDownTimer = null

                    mRecordImageView?.visibility = View.VISIBLE
                    lottieView?.cancelAnimation()
                    lottieView2?.cancelAnimation()
                    lottieView?.visibility = View.GONE
                    lottieView2?.visibility = View.GONE
                    mPromptTextView?.text = "按住说话"
                    mTimeTextView?.text = ""
                    voiceWave?.visibility = View.GONE
                    voiceWave?.stop()
                }
            })
        }
        // Cancelling before starting makes every press count from the full 60 seconds.
        mCountDownTimer?.cancel()
        mCountDownTimer?.start()
    }

    private fun resetState() {
        lottieView?.cancelAnimation()
        lottieView2?.cancelAnimation()
        lottieView?.visibility = View.GONE
        lottieView2?.visibility = View.GONE
        iconClose?.visibility = View.GONE
        mRecordImageView?.visibility = View.VISIBLE
        mPromptTextView?.text = "按住说话"
        // Zeroed so the last-ten-seconds check in changeState does not carry over into the next
        // gesture.
        mCurrentTime = 0
    }

    private fun setTime(time: Int) {
        val mTVTime = if (time < 10) "0$time" else "$time"
    }

    companion object {
        private const val MAX_PROGRESS = 60000       //录制最大时长60s
    }

    /**
     * Implemented by the host to send a finished voice clip.
     */
    interface RecordListener {
        /**
         * duration is in whole seconds, from 0 up to 60.
         */
        fun sendRecord(filePath: String, duration: Int)
    }
}
