package android.slc.attchment.friend.model

import java.io.Serializable

/**
 * The answer of dynamic/saveDynamic and of creating or updating an activity: the saved post's id
 * and where it was posted.
 */
class ResponseSaveDynamic : Serializable {
    var id: Long = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
