/*
 * Serializable holder for a head URL, uid and name; the fields are nullable but default to empty
 * strings.
 */
package android.slc.message.model.entity

import java.io.Serializable

data class OptUser(var headUrl: String? = "", var uid: String? = "", var name: String? = "") : Serializable
