package android.slc.video

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Plays the video of a list row when the list comes to rest with its player wholly on screen.
 */
class AutoPlayUtils {

    /**
     * Starts the first wholly visible player among the rows first to last; with none, stops
     * whatever plays.
     */
    fun onScrollPlayVideo(recyclerView: RecyclerView, playerId: Int, first: Int, last: Int, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || first < 0) {
            return
        }
        for (position in first..last) {
            val player = findPlayer(recyclerView, position, playerId) ?: continue
            val rect = Rect()
            if (player.getLocalVisibleRect(rect) && rect.height() == player.height) {
                play(player)
                return
            }
        }
        GSYVideoManager.releaseAllVideos()
    }

    companion object {
        /**
         * Starts the player of the row at position, when that row is laid out.
         */
        fun rvPlayByPosition(recyclerView: RecyclerView, position: Int, playerId: Int) {
            findPlayer(recyclerView, position, playerId)?.let { play(it) }
        }

        private fun findPlayer(recyclerView: RecyclerView, position: Int, playerId: Int): StandardGSYVideoPlayer? {
            return recyclerView.layoutManager?.findViewByPosition(position)
                ?.findViewById(playerId)
        }

        /**
         * Only a player that is idle, finished or failed is started again.
         */
        private fun play(player: StandardGSYVideoPlayer) {
            val state = player.currentState
            if (state == -1 || state == StandardGSYVideoPlayer.CURRENT_STATE_NORMAL || state == StandardGSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE || state == StandardGSYVideoPlayer.CURRENT_STATE_ERROR) {
                player.startPlayLogic()
            }
        }
    }
}
