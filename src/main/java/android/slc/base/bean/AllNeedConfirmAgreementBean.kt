/*
 * Holds one agreement record read from JSON by Gson; every field is nullable, so a JSON null
 * leaves it null.
 */
package android.slc.base.bean

import com.google.gson.annotations.SerializedName

data class AllNeedConfirmAgreementBean(
    @SerializedName("agreementId")
    val agreementId: Int?,
    @SerializedName("agreementTitle")
    val agreementTitle: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("status")
    val status: Int?
)
