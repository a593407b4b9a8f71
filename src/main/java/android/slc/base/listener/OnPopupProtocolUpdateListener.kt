/*
 * Popup callback for agreement updates: open an agreement, cancel, or dismiss.
 */
package android.slc.base.listener

interface OnPopupProtocolUpdateListener {
    fun onAgreementDetail(agreementId: Int, agreementTitle: String)
    fun onCancel()
    fun dismiss()
}
