/*
 * Holds one activity record parsed by Gson, each property filled from the JSON key named in its
 * @SerializedName annotation. It is Serializable so it can be passed whole, and it is a
 * MultiItemEntity so a BaseRecyclerViewAdapterHelper multi-type adapter can use it as a list item.
 * Properties typed Any take whatever Gson builds for that key, such as a map, list, number or
 * string.
 */
package android.slc.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only likeStatus and type are var, so they can be changed after parsing. Data-class equals and
 * hashCode use every constructor property, including these two, so changing one changes the hash
 * of an instance already stored in a hash set or map.
 */
data class ActivityBean(
    @SerializedName("activityBoolean")
    val activityBoolean: Boolean,
    @SerializedName("activityId")
    val activityId: Int,
    @SerializedName("activityList")
    val activityList: Any,
    @SerializedName("activitySex")
    val activitySex: Int,
    @SerializedName("activityStatus")
    val activityStatus: Int,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("commentNum")
    val commentNum: Int,
    @SerializedName("communityId")
    val communityId: Any,
    @SerializedName("content")
    val content: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("friendAvatar")
    val friendAvatar: String,
    @SerializedName("friendNickName")
    val friendNickName: String,
    @SerializedName("friendSignUpNum")
    val friendSignUpNum: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("imageHeight")
    val imageHeight: Int,
    @SerializedName("imageWidth")
    val imageWidth: Int,
    @SerializedName("isPublic")
    val isPublic: Int,
    @SerializedName("likeNum")
    val likeNum: Int,
    @SerializedName("likeStatus")
    var likeStatus: Int,
    @SerializedName("mapPoiId")
    val mapPoiId: Any,
    @SerializedName("mediaType")
    val mediaType: Int,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("online")
    val online: Int,
    @SerializedName("peopleMaxNum")
    val peopleMaxNum: Int,
    @SerializedName("poi")
    val poi: PoiBean,
    @SerializedName("poiBoolean")
    val poiBoolean: Boolean,
    @SerializedName("remainingNum")
    val remainingNum: Int,
    @SerializedName("seeRange")
    val seeRange: Int,
    @SerializedName("shareNum")
    val shareNum: Int,
    @SerializedName("signInStatus")
    val signInStatus: Int,
    @SerializedName("signUpNum")
    val signUpNum: Int,
    @SerializedName("signUpStatus")
    val signUpStatus: Int,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userList")
    val userList: Any,
    @SerializedName("userLocationUpdateTime")
    val userLocationUpdateTime: Any,
    @SerializedName("userSex")
    val userSex: Int,
    @SerializedName("type")
    var type:Int
):Serializable,MultiItemEntity{
    // Returns 0 for every instance, whatever the type property holds, so the adapter picks the
    // layout registered for item type 0 for every ActivityBean.
    override val itemType: Int
        get() = 0

}
