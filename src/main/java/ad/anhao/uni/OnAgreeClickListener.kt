/*
 * Single-method callback that PrivacyDialog invokes after the user accepts the terms.
 */
package ad.anhao.uni

interface OnAgreeClickListener {
    fun onAgreeClick()
}
