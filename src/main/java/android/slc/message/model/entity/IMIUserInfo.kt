/*
 * Holds strangerTime and isDestroyAccount, defaulting to 0 and the string "1".
 */
package android.slc.message.model.entity

class IMIUserInfo(var strangerTime: Int = 0, var isDestroyAccount: String = "1") {
}
