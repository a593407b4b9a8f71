/*
 * Has no fields; creating one passes along no data at all.
 */
package android.slc.message.model.event

class StrangerEvent
