package android.slc.message.ui.widget.ait

/**
 * 消息中的一个 @：被 @ 的用户和显示的名字
 */
class AitBlock(var uid: String, var name: String) : java.io.Serializable
