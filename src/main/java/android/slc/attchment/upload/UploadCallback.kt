package android.slc.attchment.upload

import android.slc.attchment.friend.model.ResponseSaveDynamic

/**
 * 上传框架，发布动态的阿里云上传回调
 */
interface UploadCallback {
    /**
     * 上传状态
     */
    fun onState(state: Int)

    /**
     * 上传进度回调
     * @param progress 上传进度
     */
    fun onProgress(progress: Int)

    /**
     * 失败回调
     * @param errorCode 错误码
     */
    fun onFailed(errorCode: Int)

    /**
     * 成功回调
     * @param data 返回的数据
     */
    fun onSuccess(data:ResponseSaveDynamic?)

}
