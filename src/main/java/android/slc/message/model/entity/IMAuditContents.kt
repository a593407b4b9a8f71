/*
 * Serializable data pair of a content type string and its content.
 */
package android.slc.message.model.entity

data class IMAuditContents(var IMAuditContentType: String, var IMAuditContent: String) : java.io.Serializable
