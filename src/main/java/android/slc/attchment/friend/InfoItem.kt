/*
 * Serializable item with a required name and id; data stays null unless the three-argument
 * constructor supplies it.
 */
package android.slc.attchment.friend

import java.io.Serializable

class InfoItem : Serializable {
    var name: String
    var id: Long = 0
    var data: String? = null

    constructor(name: String, id: Long) {
        this.name = name
        this.id = id
    }

    constructor(name: String, id: Long, data: String?) {
        this.name = name
        this.id = id
        this.data = data
    }
}
