/*
 * Wraps one read-only LocationModel, which must not be null.
 */
package android.slc.message.model.event

import android.slc.message.model.entity.LocationModel

class LocationChooseEvent(val model: LocationModel)
