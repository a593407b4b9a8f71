package android.slc.attchment.ui

/**
 * @Description 长按事件接口
 */
interface LongClickListener {
    /**
     * 长按时回调
     */
    fun onLongClick() {}
}
