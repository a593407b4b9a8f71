/*
 * Serializable image reference by uid and URL; both default to null.
 */
package android.slc.message.model.entity

import java.io.Serializable

data class SendImageModel(var uid: String? = null, var url: String? = null) : Serializable
