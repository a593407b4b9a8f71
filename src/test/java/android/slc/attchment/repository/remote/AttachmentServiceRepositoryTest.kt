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

    private fun ossClient(): OSSClient {
        var client: OSSClient? = null
        OssClient.init(app).subscribe({ client = it }, { throw it })
        AttKit.await { client != null }
        return client!!
    }

    private fun upload(vararg items: Attachment): Throwable? {
        var end = false
        var error: Throwable? = null
        AttachmentServiceRepository.uploadAttachmentList(items.toList())
            .subscribe({}, { error = it; end = true }, { end = true })
        AttKit.await { end }
        assertTrue(end)
        return error
    }

    @Test
    fun uploadsToOssAndTheFileReadsBackFromItsPublicUrl() {
        AttKit.signIn("13800001201")
        ossClient()
        val bytes = "photo bytes".toByteArray()
        val item = Attachment().apply { localPath = File(app.cacheDir, "photo.jpg").apply { writeBytes(bytes) }.path }
        assertEquals(null, upload(item))
        assertEquals(5, item.progress.status)
        assertTrue(item.netPath.startsWith(OssConfig.getPublicUrl("dynamic/")))
        assertArrayEquals(bytes, URL(item.netPath).readBytes())
    }

    @Test
    fun aFailedItemTurnsTheRunIntoAnErrorAfterTheOthersAreSent() {
        AttKit.signIn("13800001202")
        ossClient()
        val missing = Attachment().apply { localPath = File(app.cacheDir, "gone.jpg").path }
        val good = Attachment().apply { localPath = File(app.cacheDir, "ok.jpg").apply { writeBytes(byteArrayOf(9)) }.path }
        assertEquals(ApiConfig.Value.RESULT_UPLOAD_FAILURE_MSG, upload(missing, good)!!.message)
        assertEquals(4, missing.progress.status)
        assertTrue(good.isNetBody)
    }

    @Test
    fun multipartUploadOfALargeFileReadsBackWhole() {
        AttKit.signIn("13800001203")
        val client = ossClient()
        val bytes = ByteArray(7 * 1024 * 1024) { (it % 251).toByte() }
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(bytes) }
        val url = AttachmentServiceRepository.syncConvertOOSMediaMultipartUrl(client, video.path, null)
        assertEquals(OssConfig.getPublicUrl(AttachmentServiceRepository.OBJECTNAME), url)
        assertArrayEquals(bytes, URL(url).readBytes())
    }

    @Test
    fun localStorageUploadIsFoundAgainByItsId() {
        AttKit.signIn("13800001204")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "note.txt", "hello".toRequestBody("text/plain".toMediaType())).build()
        val info = AttachmentServiceRepository.uploadFile(body).blockingFirst().data!!
        var found: List<Attachment>? = null
        AttachmentServiceRepository.getAttachmentByIds(arrayOf(info.id.toLong())).subscribe { found = it.data }
        AttKit.await { found != null }
        assertEquals(listOf("note.txt"), found!!.map { it.attachmentName })
        assertEquals("hello", URL(found!![0].netPath).readText())
    }
}
