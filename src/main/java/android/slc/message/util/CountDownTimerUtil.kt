/*
 * Wraps android.os.CountDownTimer so that callers supply a CountDownTimerListener instead of
 * subclassing. The returned timer is not started, so the caller must call start() and, when
 * needed, cancel().
 */
package android.slc.message.util

import android.os.CountDownTimer

object CountDownTimerUtil {
    fun getTimer(
        millisInFuture: Long,
        countDownInterval: Long = 1000,
        listener: CountDownTimerListener
    ): CountDownTimer {
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                listener.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                listener.onFinish()
            }
        }
    }
}
