/*
 * Requests long-lived media audio focus from the system, but only while music is already playing
 * on the device. The audio manager, the media attributes and, on Android O and later, a prebuilt
 * focus request are created once, when the object is first used. requestAudioFocus picks the API
 * by SDK level and swallows any exception.
 */
package android.slc.message.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.blankj.utilcode.util.Utils

object AudioHelper {

    private val TAG = AudioHelper::class.java.simpleName

    /**
     * Built when the object is first touched, so the application from Utils must already be
     * available then.
     */
    private val mAudioManager: AudioManager =
        Utils.getApp().applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val mAudioAttributes = AudioAttributes.Builder().run {
        setUsage(AudioAttributes.USAGE_MEDIA)
        setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        build()
    }
    private val mAudioFocusRequest: AudioFocusRequest? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                setAudioAttributes(mAudioAttributes)
                setAcceptsDelayedFocusGain(true)
                // Focus changes are ignored, so losing focus later is not acted on here.
                setOnAudioFocusChangeListener { _ -> }
                build()
            }
        } else {
            null
        }

    fun requestAudioFocus() {
        try {
            if (mAudioManager.isMusicActive) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The grant result is discarded, so a delayed or refused grant is not reported
                    // to the caller.
                    mAudioFocusRequest?.let { mAudioManager.requestAudioFocus(it) }
                } else {
                    @Suppress("DEPRECATION")
                    mAudioManager.requestAudioFocus(
                        null,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                }
            }
        }catch (e:Exception){

        }

    }
}
