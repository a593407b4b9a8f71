/*
 * Wraps agreements awaiting confirmation with a response code, message and success flag.
 */
package android.slc.message.model.http

import android.slc.base.bean.AllNeedConfirmAgreementBean

data class AgreementModel(
    var data: List<AllNeedConfirmAgreementBean>? = null,
    val code: Int? = 0,
    val message: String? = null,
    val success: Boolean? = false
) {
    /**
     * Lists the same fields as the data-class form, with code first.
     */
    override fun toString(): String {
        return "AgreementModel(code=$code, data=$data, message=$message, success=$success)"
    }
}
