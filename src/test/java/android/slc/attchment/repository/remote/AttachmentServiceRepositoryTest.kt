/*
 * Checks the attachment repository against the test backend's object storage. It covers uploading
 * a list of attachments, the blocking multipart upload, and a plain file upload looked up again by
 * id. The OSS client must be initialised through OssClient.init before either OSS upload, which
 * ossClient does and waits for. Uploaded bytes are then fetched back from their public URL and
 * compared with what was written.
 */
package android.slc.attchment.repository.remote

import android.slc.attchment.AttKit
import android.slc.attchment.domain.OssClient
import android.slc.attchment.entity.Attachment
import android.slc.attchment.entity.OssConfig
import android.slc.base.api.slc.config.ApiConfig
import com.alibaba.sdk.android.oss.OSSClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AttachmentServiceRepositoryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Initialises the OSS client through Rx and waits for it. A failure is rethrown from the error
     * callback, and a timeout fails at client!!.
     */
    private fun ossClient(): OSSClient {
        var client: OSSClient? = null
        OssClient.init(app).subscribe({ client = it }, { throw it })
        AttKit.await { client != null }
        return client!!
    }

    // ATT-04: items go up one by one; a missing file fails alone and turns the run into an error at the end
    @Test
    fun uploadsEachItemToOssAndAFailedOneEndsTheRunInAnError() {
        AttKit.signIn("13800001201")
        ossClient()
        val bytes = "photo bytes".toByteArray()
        val good = Attachment().apply { localPath = File(app.cacheDir, "photo.jpg").apply { writeBytes(bytes) }.path }
        val missing = Attachment().apply { localPath = File(app.cacheDir, "gone.jpg").path }
        var end = false
        var error: Throwable? = null
        // The stream ends either way, so end is set on both error and completion; only the error
        // message tells a failed run apart.
        AttachmentServiceRepository.uploadAttachmentList(listOf(good, missing))
            .subscribe({}, { error = it; end = true }, { end = true })
        AttKit.await { end }
        assertEquals(ApiConfig.Value.RESULT_UPLOAD_FAILURE_MSG, error?.message)
        // The readable file and the missing one end in different status codes. Each item is
        // tracked on its own even though the run as a whole ends in an error.
        assertEquals(5, good.progress.status)
        assertEquals(4, missing.progress.status)
        assertTrue(good.netPath.startsWith(OssConfig.getPublicUrl("dynamic/")))
        assertArrayEquals(bytes, URL(good.netPath).readBytes())
    }

    // ATT-04: the blocking multipart upload the publish managers use; a missing file gives its path back
    @Test
    fun multipartUploadReadsBackWholeAndAMissingFileKeepsItsPath() {
        AttKit.signIn("13800001203")
        val client = ossClient()
        // 64 KiB whose byte values cycle through 0..250; for example, index 300 holds 300 % 251 =
        // 49. A truncated or reordered read-back would therefore not match.
        val bytes = ByteArray(64 * 1024) { (it % 251).toByte() }
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(bytes) }
        // The upload goes to the fixed object name OBJECTNAME, and the call returns that name's
        // public URL.
        val url = AttachmentServiceRepository.syncConvertOOSMediaMultipartUrl(client, video.path, null)
        assertEquals(OssConfig.getPublicUrl(AttachmentServiceRepository.OBJECTNAME), url)
        assertArrayEquals(bytes, URL(url).readBytes())
        val gone = File(app.cacheDir, "gone.mp4").path
        // A path that does not exist comes back unchanged instead of as a URL.
        assertEquals(gone, AttachmentServiceRepository.syncConvertOOSMediaMultipartUrl(client, gone, null))
    }

    // ATT-05
    @Test
    fun localStorageUploadIsFoundAgainByItsId() {
        AttKit.signIn("13800001204")
        // A one-part form named file, holding five bytes of plain text.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "note.txt", "hello".toRequestBody("text/plain".toMediaType())).build()
        val info = AttachmentServiceRepository.uploadFile(body).blockingFirst().data!!
        var found: List<Attachment>? = null
        // The returned id is converted to Long for the lookup by ids; only a success callback is
        // given.
        AttachmentServiceRepository.getAttachmentByIds(arrayOf(info.id.toLong())).subscribe { found = it.data }
        AttKit.await { found != null }
        assertEquals(listOf("note.txt"), found!!.map { it.attachmentName })
        assertEquals("hello", URL(found!![0].netPath).readText())
    }
}
