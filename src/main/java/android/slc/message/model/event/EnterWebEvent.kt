/*
 * Holds a url string and an isApp flag that defaults to true.
 */
package android.slc.message.model.event

class EnterWebEvent(var url: String = "", var isApp: Boolean = true)
