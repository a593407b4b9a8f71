/*
 * A report type node whose child list nests further report types recursively.
 */
package android.slc.message.model.http

data class ReportTypeModel(
    var id: Int = 0,
    var name: String? = "",
    var parentId: Int? = 0,
    var childrenList: ArrayList<ReportTypeModel>? = null
)
