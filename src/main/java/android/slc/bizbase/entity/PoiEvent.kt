package android.slc.bizbase.entity

/**
 * Asks the main screen to open the place card of the place poiId.
 */
class PoiEvent(
    val activeCount: Int,
    val content: String,
    val desc: String,
    val icon: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val poiId: String,
    val signCount: Int
)
