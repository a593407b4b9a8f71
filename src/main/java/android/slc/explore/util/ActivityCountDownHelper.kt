package android.slc.explore.util

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts down the seconds left before an activity starts on its sign-up button, then calls
 * onFinish.
 */
class ActivityCountDownHelper(remainTime: Long, private val view: TextView, private val onFinish: () -> Unit) {
    private val timer = object : CountDownTimer(remainTime * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            view.text = String.format("距离活动开始 %02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        }

        override fun onFinish() {
            onFinish.invoke()
        }
    }

    fun start() {
        timer.start()
    }

    fun stop() {
        timer.cancel()
    }
}
