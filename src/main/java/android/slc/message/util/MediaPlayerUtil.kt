/*
 * Plays voice clips through one MediaPlayer held in the companion, so player, url, cached path and
 * playMode are shared state, and getInstance lazily creates one instance. playVoice records the
 * url, uses a cached copy under AUDIO_PATH named by the url's MD5 if one exists, or starts a
 * download otherwise. It then prepares the player asynchronously and reports start and reset
 * through the single VoiceListener. stopPlay releases the player, so the next playVoice builds a
 * new one.
 */
package android.slc.message.util

import android.annotation.SuppressLint
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.slc.message.config.Constants
import android.text.TextUtils

import io.reactivex.disposables.Disposable

import java.io.File

/**
 * 音频播放
 */
class MediaPlayerUtil {

    private var mListener: VoiceListener? = null
    /**
     * Milliseconds, read according to playMode; kept so rePlay can repeat the last call.
     */
    private var mLead = 0

    companion object {
        private const val RESTART = 1

        /**
         * Null until the first playVoice and again after stopPlay.
         */
        private var mPlayer: MediaPlayer? = null
        var mUrl: String? = null
        var mPath: String? = null

        /**
         * 2 stops playback after lead ms, 1 starts playback at lead ms, and any other value plays
         * the whole clip.
         */
        var playMode: Int = 0

        private var instance: MediaPlayerUtil? = null
        fun getInstance(): MediaPlayerUtil {
            if (instance == null) {
                synchronized(MediaPlayerUtil::class.java) {
                    if (instance == null) {
                        instance = MediaPlayerUtil()
                    }
                }
            }
            return instance!!
        }
    }

    fun playVoice(url: String? = null, lead: Int = 0) {
        // Cancels a pending countdown so an earlier stop-after-lead timer cannot stop the new
        // clip.
        mHandler.removeMessages(RESTART) //清空进度

        mUrl = url
        mLead = lead
        // A null or empty url only resets the listener, but mUrl is still overwritten.
        if (TextUtils.isEmpty(url)) {
            mListener?.resetState()
            return
        }
        // Cleared so a previous clip's cached path is never used for this url.
        mPath = null
        loadAudio(url!!)

        if (mPlayer == null) {
            mPlayer = MediaPlayer()
        }
        try {
            AppUtil.requestAudioFocus()
            // reset returns a reused player to the idle state, which setDataSource requires.
            mPlayer!!.reset()

            //设置audioAttributes
            val audioAttributes =
                AudioAttributes.Builder().apply {
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                }.build()
            mPlayer!!.setAudioAttributes(audioAttributes)
            if (!TextUtils.isEmpty(url)) {
                // The cached local file is preferred over the remote url.
                mPlayer!!.setDataSource(mPath ?: url)
            }

            mPlayer!!.setOnPreparedListener {
                mListener?.startPlay()

                if (playMode == 2 && lead > 0) { //播放lead毫秒后停止
                    mProgress = 0
                    mHandler.sendEmptyMessageDelayed(RESTART, 200)
                }
                if (playMode == 1 && lead > 0) { //从lead处开始播放
                    mPlayer?.apply {
                        // A lead at or beyond the clip's duration plays from the start instead.
                        seekTo(if (lead >= duration) 0 else lead)
                    }
                }
                mPlayer!!.start()
            }
            mPlayer!!.setOnCompletionListener { //播放完成
                mListener?.resetState()
            }
            // Setup failures, such as a bad source, reset the listener instead of propagating.
            mPlayer!!.prepareAsync()
        } catch (e: Exception) {
            mListener?.resetState()
        }

    }

    fun rePlay() {
        playVoice(mUrl, mLead)
    }

    private fun loadAudio(url: String) {
        // Only remote urls are cached; local paths are played directly.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            return
        }
        val fileName = MD5Util.encryptMD5(url)
        val filePath = Constants.AUDIO_PATH + fileName
        if (File(filePath).isFile) {
            MediaPlayerUtil.mPath = filePath
            return
        }
        DownloadUtil.downloadFile(
            url,
            filePath,
            10,
            object : DownloadUtil.DownLoadListener {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onComplete(completeUrl: String?) {
                    // The result is stored only if the url is still current. Playback already
                    // prepared keeps its source, and the file is found as cached on the next call.
                    if (mUrl == completeUrl) {
                        MediaPlayerUtil.mPath = Constants.AUDIO_PATH + fileName
                    }
                }

                override fun onError() {

                }

            })

    }

    private var mProgress = 0
    /**
     * Handler() binds to the looper of the thread that creates this instance.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                RESTART -> {
                    // Ticks run every 200 ms. Example: lead 1000 gives mProgress 0→200→…→1000 over
                    // five ticks, and the sixth tick, about 1200 ms after preparation, stops
                    // playback.
                    if (mProgress >= mLead) {
                        stopPlay()
                    } else {
                        mProgress += 200
                        sendEmptyMessageDelayed(RESTART, 200)
                    }
                }

            }
        }
    }

    /*增加msg播放监听*/
    fun addListener(completeListener: VoiceListener) {
        mListener = completeListener
    }

    /**
     * Uses its own player, prepared synchronously and released on completion. It leaves the shared
     * player and the listener untouched.
     */
    fun openAssetMusic(fd: AssetFileDescriptor?) {
        if (fd == null) return
        try {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            mediaPlayer.isLooping = false
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clearing mUrl makes isCurrent false afterwards and drops any late download result.
     */
    fun removeListener() {
        mListener = null
        mUrl = null
    }

    fun isCurrent(url: String?): Boolean {
        // True only while playing and when the url matches the last one played.
        return isPlaying() && !TextUtils.isEmpty(url) && url == mUrl
    }

    fun isPlaying(): Boolean {
        return mPlayer?.isPlaying ?: false
    }

    fun stopPlay() {
        mPlayer?.apply {
            stop()
            release()
            mPlayer = null
        }
        mListener?.resetState()
    }

    /**
     * resetState is called on an empty url, completion, setup error and stop; startPlay is called
     * once the player is prepared.
     */
    interface VoiceListener {
        fun resetState()

        fun startPlay()
    }

}
