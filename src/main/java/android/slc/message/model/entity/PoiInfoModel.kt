/*
 * Serializable place record with coordinates, description, image and counts; every property is
 * nullable, both counts default to 0 and the rest default to null.
 */
package android.slc.message.model.entity

import java.io.Serializable

data class PoiInfoModel(
    var pid: String? = null,
    var name: String? = null,
    var desc: String? = null,
    var imgUrl: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var signCount: Int? = 0,
    var activeCount: Int? = 0,
    var content: String? = null
):Serializable
