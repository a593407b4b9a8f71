/*
 * Serializable place: title, address, latitude and longitude, each null by default.
 */
package android.slc.message.model.entity

import java.io.Serializable

data class LocationModel(
    var title: String? = null,
    var address: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) : Serializable
