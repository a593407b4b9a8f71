package android.slc.message.model.http

import java.io.Serializable

/**
 * 发送相册消息实体类
 */
data class AlbumsModel(
    var origin: String? = "",
    var localPath: String? = "",
) : Serializable
