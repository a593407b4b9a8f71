/*
 * Holds matched text, its conversation ID and the isP2P flag, all non-null and required.
 */
package android.slc.message.model.entity

class SearchResult(var text: String, var conversationID: String, var isP2P: Boolean) {
}
