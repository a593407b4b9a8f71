/*
 * Pairs a sequence number with text content, defaulting to 0 and empty; toString prints content
 * before msgSeq.
 */
package android.slc.message.model.entity

data class NoticeModel(var msgSeq: Long = 0, var content: String = "") {


    override fun toString(): String {
        return "NoticeModel(content='$content', msgSeq=$msgSeq)"
    }


}
