/*
 * Request body that pairs a friend's user id with the alias to store.
 */
package android.slc.message.model.http

data class SetAliasRequest(
    //好友用户id
    var friendUserId: String = "",
    //好友别名
    var remark: String = ""
)
