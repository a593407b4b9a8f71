/*
 * Binds chat rows that hold a voice message, picking the incoming or outgoing layout by comparing
 * the sender with the current user's ID. Each side fills its avatar, a duration label, a
 * transcript row looked up in the constructor map, and a wave view whose segment count and bubble
 * width grow with the clip's duration. A tap toggles playback through the shared AudioPlayer: any
 * clip already playing is stopped first, then checkDownLoad plays the local file or downloads it
 * before playing. Incoming clips are also downloaded when bound, so a later tap can often play at
 * once.
 */
package android.slc.message.ui.chat.adapter.provider

import android.app.Activity
import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.imcommon.utils.audio.AudioPlayer
import android.slc.message.R
import android.slc.message.config.Constants
import android.slc.message.ui.widget.chat.AudioPlayWaveView
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem

import java.io.File

class AudioItemProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private var concertMap: HashMap<String, String>,
) : BaseChatMsgProvider<V2TIMMessage>() {

    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutRight = helper.getView<LinearLayout>(R.id.layoutRight)
        val layoutLeft = helper.getView<LinearLayout>(R.id.layoutLeft)
        getTimeText(helper.getView<TextView>(R.id.tvTime), item, helper.adapterPosition)
        setSeqContent(helper.itemView, helper.adapterPosition)
        // A null sender falls to the outgoing branch, as does a sender equal to the user's ID;
        // only a non-null, different sender is drawn on the left.
        if (item.sender != null && item.sender != UserShareVm.getInstance().getUser()?.id.toString()) {
            layoutRight.visibility = View.GONE
            layoutLeft.visibility = View.VISIBLE
            setOther(helper, item)
        } else {
            layoutRight.visibility = View.VISIBLE
            layoutLeft.visibility = View.GONE
            setSelf(helper, item)
        }
    }

    private fun setOther(helper: BaseViewHolder, item: V2TIMMessage) {
        val audioContentLeft = helper.getView<LinearLayout>(R.id.audioContentLeft)
        val imgHeaderLeft = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)
        val tvNameLeft = helper.getView<TextView>(R.id.tvNameLeft)
        val waveLeft = helper.getView<AudioPlayWaveView>(R.id.waveLeft)
        val tvTimesLeft = helper.getView<TextView>(R.id.tvTimesLeft)
        val viewLineLeft = helper.getView<View>(R.id.viewLineLeft)
        val tvContentLeft = helper.getView<TextView>(R.id.tvContentLeft)

        checkConvertStatus(viewLineLeft, tvContentLeft, item.msgID)

        val soundElem = item.soundElem
        val duration: Int = soundElem.duration//获取语音时长
        // Incoming clips are cached in the voice folder under the current user's ID followed by
        // the element's uuid, so the same message maps to the same file on every bind.
        val path = Constants.VOICE_PATH + UserShareVm.getInstance().getUser().id + soundElem.uuid + ".aac"
        val file = File(path)

        onLongClick(audioContentLeft, item)
        audioContentLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                // Taps that ViewUtil.isFastDoubleClick flags are ignored.
                if (ViewUtil.isFastDoubleClick()) return
                // A running wave marks this bubble as the one playing, so a second tap stops it;
                // otherwise any clip playing elsewhere is stopped before this one starts.
                if (waveLeft.isStart) {
                    AudioPlayer.getInstance().stopPlay()
                    waveLeft.stop()
                } else {
                    if (AudioPlayer.getInstance().isPlaying) {
                        AudioPlayer.getInstance().stopPlay()
                    }
                    checkDownLoad(file, path, waveLeft, soundElem, true)
                }
            }
        })
        // Bind-time call with isClick false: an existing file is left alone, and a missing one is
        // fetched without playing.
        checkDownLoad(file, path, waveLeft, soundElem)

        // For example, a duration of 15 gives (15 × 0.2667).toInt() = 4, plus 8, so 12 segments.
        val body = (duration * 0.26666666666666666).toInt() + 8 //body的个数
        waveLeft.addBody(body)
        // Width follows the segment count: 12 segments give 12 × dp_6 plus dp_66, in pixels from
        // getDimension, truncated to an Int.
        val newWidth = body * context.resources.getDimension(R.dimen.dp_6) + context.resources.getDimension(R.dimen.dp_66)
        val layoutParams = audioContentLeft.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = newWidth.toInt()
        audioContentLeft.layoutParams = layoutParams

        tvTimesLeft.text = "$duration\""
        setLeftName(tvNameLeft, item)
        imgHeaderLeft.init(item)
    }

    private fun checkConvertStatus(viewLine: View, tvContent: TextView, msgId: String) {
        if (concertMap.containsKey(msgId)) {
            viewLine.visibility = View.VISIBLE
            tvContent.visibility = View.VISIBLE
            tvContent.text = concertMap[msgId]
        } else {
            viewLine.visibility = View.GONE
            tvContent.visibility = View.GONE
        }
    }

    /**
     * With a local file it returns at once unless isClick, otherwise it starts playback and the
     * wave together. The completion callback stops the wave whether or not playback succeeded.
     * Without a file it downloads to path and plays on success only for a tap.
     */
    fun checkDownLoad(file: File, path: String, waveLeft: AudioPlayWaveView, soundElem: V2TIMSoundElem, isClick: Boolean = false) {
        if (file.exists()) {//已下载
            if (!isClick) return
            AudioPlayer.getInstance().startPlay(path, object : AudioPlayer.Callback {
                override fun onCompletion(success: Boolean) {
                    waveLeft.stop()
                }
            })
            waveLeft.start()

        } else {
            soundElem.downloadSound(path, object : V2TIMDownloadCallback {
                override fun onSuccess() {
                    val activity = context as Activity
                    // The download finishes later, so playback is skipped if the activity is
                    // finishing or destroyed or another clip has started meanwhile. The context
                    // must be an Activity or the cast throws. Errors are ignored, leaving the wave
                    // idle.
                    if (!activity.isFinishing && !activity.isDestroyed && isClick && !AudioPlayer.getInstance().isPlaying) {
                        AudioPlayer.getInstance().startPlay(path, object : AudioPlayer.Callback {
                            override fun onCompletion(success: Boolean) {
                                waveLeft.stop()
                            }
                        })
                        waveLeft.start()
                    }
                }

                override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {
                }

                override fun onError(code: Int, desc: String) {
                }
            })
        }
    }

    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {
        val audioContentRight = helper.getView<LinearLayout>(R.id.audioContentRight)
        val imgHeaderRight = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val waveRight = helper.getView<AudioPlayWaveView>(R.id.waveRight)
        val tvTimesRight = helper.getView<TextView>(R.id.tvTimesRight)
        val viewLineRight = helper.getView<View>(R.id.viewLineRight)
        val tvContentRight = helper.getView<TextView>(R.id.tvContentRight)
        val msgStatusView = helper.getView<ChatStatusLayout>(R.id.msgStatusLayout)

        msgStatusView.init(item)
        checkConvertStatus(viewLineRight, tvContentRight, item.msgID)

        // A message without a sound element stops binding here, after the status view and
        // transcript row are set, so its width, duration and tap handling are not updated.
        val soundElem = item.soundElem ?: return
        val duration: Int = soundElem.duration//获取语音时长

        // Same segment and width rule as setOther.
        val body = (duration * 0.26666666666666666).toInt() + 8 //body的个数
        waveRight.addBody(body)
        val newWidth = body * context.resources.getDimension(R.dimen.dp_6) + context.resources.getDimension(R.dimen.dp_66)
        val layoutParams = audioContentRight.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = newWidth.toInt()
        audioContentRight.layoutParams = layoutParams

        onLongClick(audioContentRight, item)
        audioContentRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                if (ViewUtil.isFastDoubleClick()) return
                if (waveRight.isStart) {
                    AudioPlayer.getInstance().stopPlay()
                    waveRight.stop()
                } else {
                    if (AudioPlayer.getInstance().isPlaying) {
                        AudioPlayer.getInstance().stopPlay()
                    }
                    // Own messages play from the element's local path, or from the cache path
                    // used for incoming messages when that path is empty. If that file is gone,
                    // checkDownLoad downloads into that same path.
                    val path = if (soundElem.path.isNullOrEmpty()) Constants.VOICE_PATH + UserShareVm.getInstance().getUser().id + soundElem.uuid + ".aac" else soundElem.path
                    val file = File(path)
                    checkDownLoad(file, path, waveRight, soundElem, true)
                }
            }
        })

        tvTimesRight.text = "$duration\""
        imgHeaderRight.init(item)
    }

}
