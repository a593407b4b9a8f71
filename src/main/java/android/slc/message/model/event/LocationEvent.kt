/*
 * All three fields are nullable; la and lo default to 0.0.
 */
package android.slc.message.model.event

class LocationEvent(var la: Double? = 0.0, var lo: Double? = 0.0, var name: String? = "")
