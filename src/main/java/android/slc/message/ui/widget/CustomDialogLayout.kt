/*
 * Fills a dialog body from a CustomDialogConfig and wires its buttons to the config's listener.
 * The constructor only inflates the layout. init must be called afterwards to look up the views,
 * set the title and content text, and choose the buttons. showCancel switches between a
 * cancel-and-confirm pair and a single confirm button. Every button calls its listener method
 * before dismissing the dialog passed in.
 */
package android.slc.message.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.slc.message.R
import android.slc.message.ui.widget.dialog.CustomDialogConfig
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

class CustomDialogLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {


    private var mTitleTextView: TextView? = null
    private var mContentTextView: TextView? = null
    private var mCancelTextView: TextView? = null
    private var mSureTextView: TextView? = null
    private var mSureTextViewSingle: TextView? = null
    private var mDialog: Dialog? = null

    init {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_custom_dialog_view, this, false)
        addView(view)
    }

    /**
     * Empty title or content text is hidden rather than shown blank, and the title is set bold in
     * every case. The dialog may be null; the buttons then still notify the listener, but nothing
     * is dismissed.
     */
    fun init(
        dialog: Dialog?,
        config: CustomDialogConfig, bold: Boolean
    ) {
        mDialog = dialog
        // The views are looked up here, not in the constructor, so the text views stay null until
        // init runs.
        mCancelTextView = findViewById(R.id.mCancelTextView)
        mSureTextView = findViewById(R.id.mSureTextView)
        mSureTextViewSingle = findViewById(R.id.mSureTextViewSingle)
        mContentTextView = findViewById(R.id.mContentTextView)
        mTitleTextView = findViewById(R.id.mTitleTextView)

        val titleTextView = mTitleTextView
        if (titleTextView != null) {
            titleTextView.text = if (!TextUtils.isEmpty(config.title)) {
                config.title
            } else {
                ""
            }
            mTitleTextView?.typeface = Typeface.DEFAULT_BOLD

            titleTextView.visibility = if (TextUtils.isEmpty(config.title)) {
                GONE
            } else {
                VISIBLE
            }
        }

        mContentTextView?.text = if (!TextUtils.isEmpty(config.content)) {
            config.content
        } else {
            ""
        }
        mContentTextView?.visibility = if (TextUtils.isEmpty(config.content)) {
            GONE
        } else {
            VISIBLE
        }

        mCancelTextView?.text = config.cancelText
        mCancelTextView?.setOnClickListener {
            config.listener?.onCancel()
            mDialog?.dismiss()
        }
        mCancelTextView?.visibility = if (config.showCancel) {
            VISIBLE
        } else {
            GONE
        }

        mSureTextView?.text = config.sureText
        mSureTextView?.setOnClickListener {
            config.listener?.onConfirm()
            mDialog?.dismiss()
        }
        // The paired confirm button follows showCancel, so it appears together with cancel. The
        // single confirm button below uses the opposite rule, so only one of the two confirm
        // buttons is visible.
        mSureTextView?.visibility = if (config.showCancel) {
            VISIBLE
        } else {
            GONE
        }


        mSureTextViewSingle?.text = config.sureText
        mSureTextViewSingle?.setOnClickListener {
            config.listener?.onConfirm()
            mDialog?.dismiss()
        }

        mSureTextViewSingle?.visibility = if (config.showCancel) {
            GONE
        } else {
            VISIBLE
        }
    }


}
