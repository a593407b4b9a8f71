/*
 * Holds prohibition status, reason, day count and start/end times; the two numeric fields default
 * to zero, the rest to null.
 */
package android.slc.message.model.http

data class ProhibitionModel(
    var prohibitionStatus: Int?=0,
    var prohibitionReason:String?=null,
    var prohibitionDayNum:Int?=0,
    var prohibitionStartTime:String?=null,
    var prohibitionEndTime:String?=null
)
