/*
 * Draws a row of voice-wave bars, or one zigzag line, from lists of height percentages, and
 * animates them while playback runs. On each draw, onDraw joins the header, body and footer lists
 * into waveList. Only body entries are scaled by the animator's current value, and each entry is
 * placed using the gravity, line width and spacing. start() picks how to animate from waveMode:
 * UP_DOWN runs a reversing ValueAnimator that triggers redraws, and LEFT_RIGHT posts a Runnable
 * that rotates the body list. stop() removes that Runnable and cancels the animator. addBody seeds
 * the body only while nothing has been drawn or added yet.
 */
package android.slc.message.ui.widget.chat

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Parcelable
import android.slc.message.R
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import java.util.LinkedList

class AudioPlayWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Lets start() ignore repeat calls; it can only be changed from inside the class, by start()
     * and stop().
     */
    @Volatile
    var isStart = false
        private set
    private var runnable: Runnable? = null
    /**
     * Each entry is a percentage of the view height, so 40 draws a bar 40% as tall as the view.
     * Only body entries animate and get rotated; header and footer entries are drawn at their
     * stored height.
     */
    val bodyWaveList = LinkedList<Int>()
    val headerWaveList = LinkedList<Int>()
    val footerWaveList = LinkedList<Int>()
    /**
     * Rebuilt at the start of every onDraw, and also read by needAdd.
     */
    private val waveList = LinkedList<Int>()
    var lineSpace: Float = ConvertUtils.dp2px(4f).toFloat()
    var lineWidth = ConvertUtils.dp2px(2f).toFloat()
    var duration: Long = 500
    var lineColor = Color.parseColor("#F5F5F5")
    /**
     * Its value, from 0.3 to 1, is copied into valueAnimatorOffset on each frame and scales the
     * body bars.
     */
    private val valueAnimator = ValueAnimator.ofFloat(0.3f,1f)
    private var valueAnimatorOffset = 1f
    /**
     * Created with no Looper argument, so the LEFT_RIGHT runnable runs on the looper of the thread
     * that built the view.
     */
    private var valHandler = Handler()
    val linePath = Path()
    var waveMode: WaveMode = WaveMode.UP_DOWN
    var lineType: LineType = LineType.BAR_CHART
    var showGravity: Int = Gravity.BOTTOM or Gravity.LEFT
    var paintLine: Paint? = null
    var paintPathLine: Paint? = null

    init {
        attrs?.let {
            // When an attribute is absent, these defaults apply instead of the property
            // initializers above, e.g. lineWidth becomes 20px rather than 2dp.
            val array = context.theme.obtainStyledAttributes(it, R.styleable.VoiceWaveView, 0, 0)
            lineWidth = array.getDimension(R.styleable.VoiceWaveView_lineWidth, 20f)
            lineSpace = array.getDimension(R.styleable.VoiceWaveView_lineSpace, 10f)
            duration = array.getInt(R.styleable.VoiceWaveView_duration, 200).toLong()
            showGravity =
                array.getInt(R.styleable.VoiceWaveView_android_gravity, Gravity.BOTTOM or Gravity.LEFT)
            lineColor = array.getInt(R.styleable.VoiceWaveView_lineColor, Color.BLUE)
            // Any value other than 0 or 1 keeps the mode that was already set; the same holds for
            // lineType below.
            when (array.getInt(R.styleable.VoiceWaveView_waveMode, 0)) {
                0 -> {
                    waveMode = WaveMode.UP_DOWN
                }

                1 -> {
                    waveMode = WaveMode.LEFT_RIGHT
                }
            }
            when (array.getInt(R.styleable.VoiceWaveView_lineType, 0)) {
                0 -> {
                    lineType = LineType.BAR_CHART
                }

                1 -> {
                    lineType = LineType.LINE_GRAPH
                }
            }

            array.recycle()
        }

        paintLine = Paint().apply {
            isAntiAlias = true
        }
        paintLine?.strokeCap = Paint.Cap.ROUND
        paintPathLine = Paint().apply {
            isAntiAlias = true
        }
        paintPathLine?.style = Paint.Style.STROKE
    }

    fun addBody(num: Int) {
        // Returns early unless both lists are empty. onDraw copies the header and footer into
        // waveList, so after a draw with any entries this does nothing.
        if (needAdd().not()) return
        for (index in 0 until num) {
            bodyWaveList.add(40)
        }
        // Seeks the animator to a fixed play time, so the first frame after seeding uses a set
        // offset.
        valueAnimator.currentPlayTime = 500
        invalidate()
    }

    fun start() {
        if (isStart) return
        isStart = true
        // The mode is read only here, so changing waveMode while running does not switch the
        // animation until stop() and start() are called.
        if (waveMode == WaveMode.UP_DOWN) {
            valueAnimator.duration = duration
            valueAnimator.repeatMode = ValueAnimator.REVERSE
            valueAnimator.repeatCount = ValueAnimator.INFINITE
            valueAnimator.addUpdateListener {
                valueAnimatorOffset = it.animatedValue as Float
                invalidate()
            }
            valueAnimator.start()
        } else if (waveMode == WaveMode.LEFT_RIGHT) {
            runnable = object : Runnable {
                override fun run() {
                    // Moves the last entry to the front, e.g. [a,b,c] becomes [c,a,b]. With an
                    // empty body it still redraws and reposts.
                    val pollLast = bodyWaveList.pollLast()
                    if (pollLast != null) bodyWaveList.addFirst(pollLast)
                    invalidate()
                    // Reposts itself every duration ms until stop() removes it from the handler.
                    valHandler.postDelayed(this, duration)
                }
            }
            valHandler.post(runnable!!)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        waveList.clear()
        waveList.addAll(headerWaveList)
        waveList.addAll(bodyWaveList)
        waveList.addAll(footerWaveList)

        linePath.reset() //重置
        paintPathLine?.strokeWidth = this.lineWidth //设置线的宽度
        paintPathLine?.color = this.lineColor //设置线的颜色
        paintLine?.strokeWidth = this.lineWidth //设置线的宽度
        paintLine?.color = this.lineColor //设置线的颜色

        for (index in 0 until waveList.size) {
            var the = 1F
            // Header and footer entries keep a factor of 1. The index sets below use positions in
            // the joined list, so adding header entries changes which body bars fall in each set.
            if (index in headerWaveList.size until waveList.size - footerWaveList.size) {
                val the1Array = arrayOf(0, 4, 5, 9, 13, 15, 19, 23)
                val the2Array = arrayOf(1, 3, 6, 8, 10, 12, 16, 20, 22)
                // At offset 1 the factors are 0.3, 0.75 and 1. At offset 0.3 they are 1.0, 1.45
                // and 0.3. Bars in the first set therefore grow while the others shrink.
                the = if (the1Array.contains(index)) {
                    1.3F - valueAnimatorOffset
                }else if (the2Array.contains(index)) {
                    1.75F - valueAnimatorOffset
                } else {
                    valueAnimatorOffset
                }
            }
            // Example: a value of 40 in a view 200px tall with factor 0.3 gives 0.4 × 200 × 0.3 =
            // 24px.
            val waveValue = (waveList[index].toDouble() / 100) * measuredHeight * the

            var valueW = 0f
            // Any horizontal gravity other than these three leaves valueW at 0, which stacks every
            // bar on the left edge.
            when (Gravity.getAbsoluteGravity(showGravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.RIGHT -> {
                    // Example for RIGHT: 10 bars with space 4 and width 2 span 60px. In a view
                    // 100px wide the row shifts by 40, so bar 0 sits at x = 41. If the row does
                    // not fit, it is drawn from the left.
                    val left = waveList.size * (lineSpace + lineWidth)
                    valueW = if (left < measuredWidth) {
                        (index * (lineSpace + lineWidth)) + lineWidth / 2 + (measuredWidth - left)
                    } else {
                        (index * (lineSpace + lineWidth)) + lineWidth / 2
                    }
                }
                Gravity.LEFT -> {
                    valueW = (index * (lineSpace + lineWidth)) + lineWidth / 2
                }
                Gravity.CENTER_HORIZONTAL -> {
                    // Same as RIGHT but shifted by half the free space: 60px in a view 100px wide
                    // puts bar 0 at 1 + 20 = 21.
                    val left = waveList.size * (lineSpace + lineWidth)
                    valueW = if (left < measuredWidth) {
                        (index * (lineSpace + lineWidth)) + lineWidth / 2 + (measuredWidth - left) / 2
                    } else {
                        (index * (lineSpace + lineWidth)) + lineWidth / 2
                    }
                }
            }
            var valueY = 0f
            var valueH = 0f
            // Uses the raw gravity without resolving it. If no vertical gravity matches, both ends
            // stay 0 and the bar has no length.
            when (showGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> {
                    valueY = (measuredHeight / 2 - waveValue / 2).toFloat()
                    valueH = (measuredHeight / 2 + waveValue / 2).toFloat()
                }
                Gravity.TOP -> {
                    valueY = 0f
                    valueH = waveValue.toFloat()
                }
                Gravity.BOTTOM -> {
                    valueY = (measuredHeight - waveValue).toFloat()
                    valueH = measuredHeight.toFloat()
                }
            }

            if (lineType == LineType.BAR_CHART) {
                if (canvas != null) {
                    canvas.drawLine(valueW, valueY, valueW, valueH, paintLine!!)
                }
            }

            if (lineType == LineType.LINE_GRAPH) {
                // Each point goes from the bar's top to its bottom, half a step to the right, so
                // consecutive bars form a zigzag.
                if (index == 0) {
                    linePath.moveTo(valueW, valueY)
                    linePath.lineTo(valueW + lineWidth / 2 + lineSpace / 2, valueH)
                } else {
                    linePath.lineTo(valueW, valueY)
                    linePath.lineTo(valueW + lineWidth / 2 + lineSpace / 2, valueH)
                }
            }
        }

        // The path gathers every point during the loop and is drawn once at the end.
        if (lineType == LineType.LINE_GRAPH) {
            if (canvas != null) {
                canvas.drawPath(linePath, paintPathLine!!)
            }
        }
    }

    fun stop() {
        isStart = false
        // Stops the LEFT_RIGHT rotation; the runnable stays stored, so a later start() replaces
        // it.
        runnable?.let {
            valHandler.removeCallbacks(it)
        }
        // After cancelling, seeks back to the same fixed play time used in addBody.
        valueAnimator.cancel()
        valueAnimator.currentPlayTime = 500
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    /**
     * True only when the last draw found no entries at all and the body is still empty.
     */
    fun needAdd(): Boolean {
        return waveList.isEmpty() && bodyWaveList.isEmpty()
    }

}
