/*
 * Collects the app's file helpers: choosing a cache root, creating folders and files under the
 * paths held in Constants, reading and writing text, saving bitmaps as JPEG, building local and
 * upload file names, and deleting old audio files on a background thread. Most methods catch
 * exceptions themselves and return a fallback instead of throwing, such as an empty string, the
 * path passed in, or null. createDir calls itself to build missing parents, and createFile uses it
 * the same way. The other methods stand alone and can be called in any order.
 */
package android.slc.message.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.slc.message.config.Constants
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object FileUtil {

    /**
     * 得到文件缓存地址
     *
     * @param context 上下文
     * @return 缓存目录路径
     */
    fun createRootPath(context: Context): String{
        // Uses the external cache directory only when external storage is mounted and
        // externalCacheDir is non-null. Otherwise it falls back to the internal cacheDir, so a
        // path is always returned.
        return if (isSdCardAvailable() && context.externalCacheDir!=null) context.externalCacheDir!!.path else context.cacheDir.path
    }

    /**
     * SD卡是否可用
     */
    fun isSdCardAvailable():Boolean{
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 根据文件名读取文件里的内容
     */
    fun getFileContent(fileName:String):String{
        // Lines are appended with no separator, so the result has no line breaks. A missing or
        // unreadable file returns whatever was read before the failure, which may be the empty
        // string.
        val builder = StringBuilder()
        var reader : BufferedReader? = null
        try {
            reader = BufferedReader(FileReader(fileName))
            var line = reader!!.readLine()
            while (line!=null){
                builder.append(line)
                line = reader.readLine()
            }
        }catch (e:Exception){

        }finally {
            // Runs whether or not reading failed. reader stays null if opening the file threw.
            reader?.close()
        }
        return builder.toString()
    }

    /**
     * 创建语音下载文件夹
     */
    fun createRecordFinder(){
        val file = File(Constants.VOICE_PATH)
        // mkdirs also creates missing parent folders, and the existence check makes repeated calls
        // harmless.
        if (!file.exists()){
            file.mkdirs()
        }
    }

    /**
     * 创建音频文件夹
     */
    fun createAudioFinder(){
        val file = File(Constants.AUDIO_PATH)
        if (!file.exists()){
            file.mkdirs()
        }
    }

    /**
     * 创建图片文件夹
     */
    fun createImageFinder(){
        val file = File(Constants.IMAGE_PATH)
        if (!file.exists()){
            file.mkdirs()
        }
    }

    /**
     * 创建文件夹
     */
    fun createDir(dirPath: String):String {
        var path = dirPath
        try {
            val file = File(path)
            // Recursion builds missing ancestors first. For example, for "/a/b/c" with only "/a"
            // present, the call for "/a/b" makes that folder and returns, and then "/a/b/c" is
            // made. A path with no parent makes getParentFile() null, and the exception is caught.
            if (file.getParentFile().exists()) {
                file.mkdir()
                return file.getAbsolutePath()
            } else {
                createDir(file.getParentFile().getAbsolutePath())
                file.mkdir()
            }
        } catch (e: Exception) {
        }

        // Reached after the recursive branch or after an exception. It returns dirPath as passed
        // rather than its absolute form.
        return path
    }

    /**
     * 创建文件
     *
     */
    fun createFile(file: File):String {
        try {
            // The absolute path is returned only when the parent already existed. When parents had
            // to be created, the file is still created but "" is returned, and "" is also returned
            // on any exception.
            if (file.getParentFile().exists()) {
                file.createNewFile()
                return file.getAbsolutePath()
            } else {
                createDir(file.getParentFile().getAbsolutePath())
                file.createNewFile()
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 将内容写入文件
     *
     * @param path 文件写入路径
     * @param fileContent 写入内容
     */
    fun writeFile(path: String, fileContent: String) {
        var writer: BufferedWriter? = null
        try {
            // Without the append flag, FileWriter truncates an existing file, so the file ends up
            // holding only fileContent. Errors are ignored.
            writer = BufferedWriter(FileWriter(path))
            writer.write(fileContent)
            writer.flush()
        } catch (e: Exception) {

        } finally {
            writer?.close()
        }
    }

    /**
     * 将内容追加写入文件
     *
     * @param path 文件写入路径
     * @param fileContent 写入内容
     */
    fun writeContent(path:String, fileContent:String){
        var writer : BufferedWriter? = null
        try {
            // The true flag opens the file in append mode: fileContent goes after the existing
            // contents, and the file is created if it is absent.
            writer = BufferedWriter(FileWriter(path,true))
            writer.write(fileContent)
            writer.flush()
        }catch (e:Exception){

        }finally {
            writer?.close()
        }
    }

    /**
     * 保存ImageView图片为JPEG
     */
    fun saveImageView(mBitmap: Bitmap,name:String) {
        val file = File(Constants.ROOT_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        // name is appended to Constants.ROOT_PATH with no separator added.
        val path = Constants.ROOT_PATH+name
        var fos:FileOutputStream?=null
        try {
            // JPEG quality 60 on the 0–100 scale. Only FileNotFoundException is caught here.
            fos = FileOutputStream(path)
            // 格式为 JPEG
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos)
        } catch (e: FileNotFoundException) {
        }finally {
            try {
                fos?.flush()
                fos?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * 创建一个相册文件
     *
     * @param isCompress 是否为压缩图片
     */
    fun createImageFile(isCompress:Boolean=false): File? {
        var file: File?=null
        try {
            val path = File(Constants.IMAGE_PATH)
            if (!path.exists()) {
                path.mkdirs()
            }
            // 文件名字
            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
            val timeStamp = sdf.format(Date())
            // Gives names like IMG_yyyyMMdd_HHmmss.png. Only the File object is built and nothing
            // is written to disk, so two calls in the same second get the same name.
            val fileName = (if (isCompress) "IMG_Compress_$timeStamp" else "IMG_$timeStamp") +".png"
            var pathName = path.absolutePath+File.separator+fileName
            file = File(pathName)
        } catch (e: Exception) {

        }
        return file
    }

    /**
     * 得到语音瓶子文件路径
     */
    fun getVoiceBottlePath():String{
        // The name is fixed, so every call returns the same path, and a new recording written
        // there replaces the old one.
        return Constants.AUDIO_PATH+"bottle_voice.mp3"
    }

    /**
     * 得到pcm文件路径
     */
    fun getPcmFilePath():String{
        return Constants.AUDIO_PATH+"outfile.pcm"
    }

    /**
     * 创建文件夹
     */
    private fun makeDir(dirPath: String): Boolean {
        // Returns true if the folder already exists; otherwise it returns the result of mkdirs.
        var file = File(dirPath)
        return if (file.exists()) {
            true
        } else {
            return file.mkdirs()
        }
    }

    /**
     * 删除文件
     *
     */
    fun delete(path:String?){
        // null or empty paths are ignored, as is a path that does not exist.
        if (path.isNullOrEmpty()) return
        val file = File(path)
        if (file.exists()) file.delete()
    }

    /**
     * 初始化文件，清理音频目录中超过7天的文件
     */
    fun initFile(){
        var disposable:Disposable?=null
        // just(1) only triggers the map, which does the directory scan on the io scheduler. The
        // emitted true is ignored.
        Observable.just(1)
                .map {
                    val path = File(Constants.AUDIO_PATH)
                    if (path.isDirectory){
                        val files = path.listFiles()
                        for (file in files){
                            // 24*60*60*1000*7 = 604,800,000 ms, which is seven days and fits in an
                            // Int. A file is deleted once the current time passes its
                            // last-modified time plus that span.
                            if(System.currentTimeMillis()>file.lastModified()+24*60*60*1000*7){
                                file.delete()
                            }
                        }
                    }
                    true
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Observer<Boolean>{
                    override fun onNext(t: Boolean) {
                    }

                    override fun onComplete() {
                        // Disposes the subscription stored in onSubscribe when the scan ends,
                        // whether it completes or fails.
                        disposable?.dispose()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onError(e: Throwable) {
                        disposable?.dispose()
                    }

                })
    }
    

    /**
     * 生成文件名
     */
    fun getUploadFileName(type: String,end: String = ".jpg"): String{
        val date = Date()
        // A UUID with its dashes removed is 32 hex characters, giving names like type/<day>/<32
        // chars>.jpg. The two methods below build the same shape, differing only in name or
        // default extension.
        val name = UUID.randomUUID().toString().replace("-","")
        return type+File.separator+CommonCalendarUtil.formatToDay2(date)+File.separator+name+end
    }

    /**
     * 生成文件名
     */
    fun getUploadExpressName(type: String,end: String = ".jpg"): String{
        val date = Date()
        val name = UUID.randomUUID().toString().replace("-","")
        return type+File.separator+CommonCalendarUtil.formatToDay2(date)+File.separator+name+end
    }

    /**
     * 生成音频文件名
     */
    fun getUploadAudioFileName(type: String,end: String = ".mp3"): String{
        val date = Date()
        val name = UUID.randomUUID().toString().replace("-","")
        return type+File.separator+CommonCalendarUtil.formatToDay2(date)+File.separator+name+end
    }

}
