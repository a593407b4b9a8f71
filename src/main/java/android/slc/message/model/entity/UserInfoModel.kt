/*
 * Carries a user's profile and message text, every field nullable and defaulting to null, and
 * Serializable for passing whole.
 */
package android.slc.message.model.entity

import java.io.Serializable

data class UserInfoModel(
    var uid: String?=null,
    var faceUrl: String?=null,
    var name: String?=null,
    var gender: Int?=null,
    var userTag: String?=null,
    var birthday: String?=null,

    var content: String?=null,
):Serializable{

}
