/*
 * Declares an event type that has no fields or behavior.
 */
package android.slc.bizbase.entity

class UpLoadDynamicEvent
