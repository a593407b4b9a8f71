package android.slc.base.api.slc.callback.po

import java.io.Serializable

/**
 * The server's response envelope. Code 1000 is success; the payload is data, or rows and total for
 * paged lists. Covariant, so a response of SlcEntity<X> is taken by an observer of SlcEntity<X?>.
 */
open class SlcEntity<out T> : Serializable {
    var code: Int = 0
    var message: String? = null

    @Suppress("UNCHECKED_CAST")
    var data: @UnsafeVariance T = null as T
    /** The same value as code, under the name the select and page transforms copy. */
    var status: Int
        get() = code
        set(value) {
            code = value
        }
    var total: Int = 0
    var rows: List<@UnsafeVariance T>? = null

    val isSuccess: Boolean
        get() = code == CODE_SUCCESS

    companion object {
        const val CODE_SUCCESS = 1000

        @JvmStatic
        fun <T> getSlcEntityByData(data: T): SlcEntity<T> = createSlcEntity(CODE_SUCCESS, data, "")

        @JvmStatic
        fun <T> createSlcEntity(code: Int, data: T?, message: String?): SlcEntity<T> {
            val slcEntity = SlcEntity<T>()
            slcEntity.code = code
            @Suppress("UNCHECKED_CAST")
            slcEntity.data = data as T
            slcEntity.message = message
            return slcEntity
        }
    }
}
