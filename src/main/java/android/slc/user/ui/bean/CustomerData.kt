/*
 * Carries one customer record; every field is nullable, so any value may be absent.
 */
package android.slc.user.ui.bean

data class CustomerData(
    val code: Int?,
    val createTime: String?,
    val id: Int?,
    val intVal1: String?,
    val intVal2: String?,
    val jsonData: String?,
    val strVal1: String?,
    val strVal2: String?,
    val type: String?
)
