/*
 * Holds a message id and revokeUid as mutable strings that cannot be null.
 */
package android.slc.message.model.event

class MessageRevokeEvent(var messageId: String, var revokeUid: String)
