package android.slc.message.ui.widget.chat

/**
 * The direction of a wave motion, either vertical or horizontal.
 */
enum class WaveMode {
    //上下波动
    UP_DOWN,
    //左右波动
    LEFT_RIGHT
}
