package android.slc.attchment.upload

/*发布动态的状态 */
class UploadState {
    companion object{
        /**
         * These values are stored in UploadInfo.uploadState. A new UploadInfo starts at UNKONW.
         */
        val UNKONW:Int = 0//未知
        val PUBLISHING:Int = 1 //正在发布
        val PAUSE:Int = 2 //暂停发布
        val COMPLET:Int = 3 //发布完成
    }

}
