/*
 * Callback pair to which CountDownTimerUtil forwards each tick and the finish.
 */
package android.slc.message.util

interface CountDownTimerListener {
    fun onFinish()
    fun onTick(millisUntilFinished: Long)
}
