package android.slc.bizapi

/**
 * One piece of a post's rich content JSON: type "user" is an @mention, "activity" an activity
 * link, anything else plain text.
 */
class DynContentItem {
    var type: String? = null
    var content: String? = null
    var info: Any? = null
}
