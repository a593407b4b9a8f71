/*
 * Records one edited field with its old and new values; only fieldName cannot be reassigned.
 */
package android.slc.message.model.entity

data class ModifyInfo(
    var field: String? = null,
    var oldData: String? = null,
    var newData: String? = null,
    val fieldName: String? = null
)
