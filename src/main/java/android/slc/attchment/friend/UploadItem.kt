package android.slc.attchment.friend

import java.io.Serializable

/**
 * One piece of a published text, stored as JSON: type "text" with the text as info, or "user" /
 * "activity" with an InfoItem or tag as info.
 */
class UploadItem<T>(val type: String, val info: T) : Serializable
