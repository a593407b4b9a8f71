/*
 * Picker media filter. Wisdom.config copies each constant's image and video flags into the config.
 */
package android.slc.message.album.config

/**
 * 可选的媒体类型
 */
enum class MimeType(val image: Boolean, val video: Boolean) {
    IMAGE(true, false),
    VIDEO(false, true),
    ALL(true, true);

    companion object {
        @JvmStatic
        fun ofImage() = IMAGE

        @JvmStatic
        fun ofVideo() = VIDEO

        @JvmStatic
        fun ofAll() = ALL
    }
}
