/*
 * Serializable holder for shared content; each nullable field carries one kind of item.
 */
package android.slc.message.model.entity

import java.io.Serializable

class ShareModel(
        var group: GroupInfoModel? = null,
        var user: UserInfoModel? = null,
        var active: ActiveInfoModel? = null,
        var poi: PoiInfoModel? = null,
        var dynamic: PostDetailModel? = null,
        var image: SendImageModel? = null,
        var url: UrlModel? = null
) : Serializable {

    /**
     * The image and url fields are left out of this text.
     */
    override fun toString(): String {
        return "ShareModel(active=$active, group=$group, user=$user, poi=$poi, dynamic=$dynamic)"
    }

}
