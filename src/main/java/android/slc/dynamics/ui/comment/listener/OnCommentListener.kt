/*
 * Single-method callback that hands its implementer a boolean success flag.
 */
package android.slc.dynamics.ui.comment.listener

interface OnCommentListener {

    fun onResult(isSuccess: Boolean)

}
