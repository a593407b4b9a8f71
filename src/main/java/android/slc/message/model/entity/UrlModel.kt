/*
 * Serializable link preview holding address, title, text and image URL, all nullable.
 */
package android.slc.message.model.entity

import java.io.Serializable

data class UrlModel(var url: String? = null, var title: String? = null, var content: String? = null, var imgUrl: String? = null) : Serializable
