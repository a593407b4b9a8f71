/*
 * One selectable row; itemKey is compared with the adapter's selection.
 */
package android.slc.bizbase.widget.dialog

data class FastDialogItem(
    val index: Int,
    val itemKey: Any,
    val title: String,
    val subTitle: String?,
    val data: Any?
)
