/*
 * Upload error codes; manual cancellation is reported as 1.
 */
package android.slc.attchment.upload

/*
上传错误码
 */
class UploadErrorCode{

    companion object{
        val ERROR_MANUALLY_CANCEL:Int = 1//手动取消

    }

}
