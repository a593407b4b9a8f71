package android.slc.message.ui.widget.keyborad

/**
 * 输入栏回调给聊天页
 */
interface OnChatPageListener {
    fun onPerformAccessibilityAction()

    fun onPaste()

    fun onAbnormalInput()

    fun toChooseMember()

    /**
     * 点击语音或加号前调用，返回 true 时拦截
     */
    fun onRecordOrPlusImageViewClick(): Boolean

    fun onTakePicture()

    fun onChooseLocation()

    /** 正在输入 */
    fun inputting()

    /** 输入清空 */
    fun resetInput()

    fun refreshList()
}
