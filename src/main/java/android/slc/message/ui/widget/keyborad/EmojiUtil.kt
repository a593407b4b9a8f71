package android.slc.message.ui.widget.keyborad

import android.slc.message.model.entity.EmoIconModel

object EmojiUtil {
    /** Unicode 表情：笑脸 U+1F600 至 U+1F64F */
    private val EMOJI_RANGE = 0x1F600..0x1F64F

    /**
     * 初始化表情：点击表情插入输入框
     */
    fun initEmoji(editText: EmoticonsEditText, keyBoard: XhsEmoticonsKeyBoard): PageSetAdapter {
        val emoji = EmoIconModel("表情", "", EMOJI_RANGE.mapTo(ArrayList()) { String(Character.toChars(it)) })
        return PageSetAdapter(keyBoard.context, listOf(emoji)) { editText.insert(it) }
    }
}
