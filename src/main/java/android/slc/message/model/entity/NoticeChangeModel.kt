/*
 * Keys NoticeModel entries by string in a mutable map that starts empty; toString prints the whole
 * map.
 */
package android.slc.message.model.entity

class NoticeChangeModel(var map: HashMap<String, NoticeModel> = HashMap<String,NoticeModel>()) {

    override fun toString(): String {
        return "NoticeChangeModel(map=$map)"
    }

}
