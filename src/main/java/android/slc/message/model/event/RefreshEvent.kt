/*
 * Carries a single required integer poi in a mutable property.
 */
package android.slc.message.model.event

class RefreshEvent(var poi: Int)
