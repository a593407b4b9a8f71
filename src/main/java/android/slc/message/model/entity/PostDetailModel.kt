/*
 * Serializable post record whose primary constructor defaults every argument, so @JvmOverloads
 * also exposes shorter constructors to Java callers.
 */
package android.slc.message.model.entity

import java.io.Serializable

class PostDetailModel @JvmOverloads constructor(
    var imgUrl: String? = null,
    var id: Long? = 0L,
    var title: String? = null,
    var desc: String? = null,
    var content: String? = null,
    var activityId: Long? = null,
    var price: Double = 0.0,
    var activityV2Info: ActiveDetailV2Info? = null,
) : Serializable {

    /**
     * Runs the all-default primary constructor, then sets five fields, so activityId and
     * activityV2Info stay null and price stays 0.0.
     */
    constructor(imgUrl: String, id: Long, title: String?, desc: String, content: String?) : this() {
        this.imgUrl = imgUrl
        this.id = id
        this.title = title
        this.desc = desc
        this.content = content
    }
}
