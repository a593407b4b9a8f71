package android.slc.activity.entity

import com.google.gson.annotations.SerializedName

/**
 * The body of activitySignUp/doSignUp (type 1) and activitySignUp/cancelSignUp (type 0).
 */
data class PostSignUpInfo(
    @SerializedName("activityId")
    val activityId: Long,
    @SerializedName("type")
    val type: Int
)
