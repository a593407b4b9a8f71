/*
 * Builds a confirmation dialog for edits to an activity, showing each changed field next to its
 * previous value and collecting a reason plus a notify-group choice. The single entry point
 * inflates the layout from the top activity. It links the reason input to a character counter and
 * to the submit button's enabled state. It then reveals one row for each recognised key in the
 * change map and hands the finished dialog and view to DialogUtil.
 */
package android.slc.activity.uitls

import android.app.Dialog
import android.slc.message.R
import android.slc.message.ui.widget.dialog.DialogUtil
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils

class ActivityDialogUtil {
    companion object{
        /**
         * changeInfo holds new values under keys such as "date" or "phone", and old values under
         * the same key prefixed with "old_". onConfirm receives the reason text and the checkbox
         * state, after which the dialog closes. Both the Dialog and the inflater use
         * ActivityUtils.getTopActivity(), so a foreground activity must exist when this is called.
         */
        fun showEditConfirmDialog(changeInfo: Map<String, Any?>, onConfirm: (String, Boolean) -> Unit) {
            val dialog = Dialog(ActivityUtils.getTopActivity(), R.style.DialogStyle)
            val inflate = LayoutInflater.from(ActivityUtils.getTopActivity())
                .inflate(android.slc.activity.R.layout.dialog_confirm_activityinfo, null)
            val textView = inflate.findViewById<TextView>(android.slc.activity.R.id.tv_submit)
            val sendNotifyCb =
                inflate.findViewById<CheckBox>(android.slc.activity.R.id.act_edit_notify_group_cb)
            // Tapping anywhere on the surrounding row flips the checkbox, so the whole row acts as
            // its toggle.
            inflate.findViewById<View>(android.slc.activity.R.id.act_edit_notify_group_ll)
                .setOnClickListener { sendNotifyCb.isChecked = !sendNotifyCb.isChecked }
            val reason = inflate.findViewById<TextView>(android.slc.activity.R.id.et_input_reason)
            val charCount = inflate.findViewById<TextView>(android.slc.activity.R.id.tv_char_count)
            reason.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    // Only updates the counter label, so 37 characters shows "37/200". This
                    // listener does not cap the length.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val length = s?.length ?: 0
                        charCount.text =
                            "$length/200"
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // After each edit, the submit button is enabled only when the reason is
                        // non-empty.
                        textView.isEnabled = !TextUtils.isEmpty(s)
                    }
                })
            textView.setOnClickListener {
                // Reads the reason and the checkbox when the button is tapped, not when the dialog
                // was built.
                onConfirm(reason.text.toString(), sendNotifyCb.isChecked)
                dialog.dismiss()
            }
            inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_cancel_tv).setOnClickListener {dialog.dismiss()}
            // groupName is shown in every case. The loop below sends it, and every "old_" key, to
            // the else branch.
            inflate.findViewById<TextView>(android.slc.activity.R.id.tv_group_name).text = changeInfo["groupName"].toString()
            // A row is made visible only when its key is present, so a map holding just "phone"
            // and "old_phone" reveals only the phone row. Old values are looked up directly in the
            // map, and a missing one is concatenated as the text null.
            for (entry in changeInfo.entries) {
                when (entry.key) {
                    "date" -> {
                        inflate.findViewById<View>(android.slc.activity.R.id.ac_edit_time_ll).visibility = View.VISIBLE
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_time_tv).text = entry.value.toString()
                        // Every branch puts this same label string in front of the old value.
                        val before = "修改前: "
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_time_before_tv).text =
                            before + changeInfo["old_date"]?.toString()
                    }

                    "location" -> {
                        inflate.findViewById<View>(android.slc.activity.R.id.ac_edit_location_ll).visibility = View.VISIBLE
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_location_tv).text = entry.value.toString()
                        val before = "修改前: "
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_ll_before_tv).text =
                            before + changeInfo["old_location"]
                    }

                    "peopleMaxNum" -> {
                        inflate.findViewById<View>(android.slc.activity.R.id.ac_edit_count_ll).visibility = View.VISIBLE
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_input_number).text = entry.value.toString()
                        val before = "修改前: "
                        inflate.findViewById<TextView>(android.slc.activity.R.id.act_create_count_before_tv).text =
                            before + changeInfo["old_peopleMaxNum"]
                    }

                    "phone" -> {
                        inflate.findViewById<View>(android.slc.activity.R.id.ac_edit_phone_ll).visibility = View.VISIBLE
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_phone_tv).text = entry.value.toString()
                        val before = "修改前: "
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_phone_before_tv).text =
                            before + changeInfo["old_phone"]
                    }

                    "signup_hour" -> {
                        inflate.findViewById<View>(android.slc.activity.R.id.ac_edit_sign_type_ll).visibility =
                            View.VISIBLE
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_sign_type_tv).text = entry.value.toString()
                        val before = "修改前: "
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_sign_type_before_tv).text =
                            before + changeInfo["old_signup_hour"]
                    }

                    "refund_hour" -> {
                        inflate.findViewById<View>(android.slc.activity.R.id.ac_edit_refund_deadline_ll).visibility =
                            View.VISIBLE
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_refund_deadline_tv).text =
                            entry.value.toString()
                        val before = "修改前: "
                        inflate.findViewById<TextView>(android.slc.activity.R.id.ac_edit_refund_deadline_before_tv).text =
                            before + changeInfo["old_refund_hour"]
                    }

                    else -> {}
                }
            }
            // Called last, so the dialog receives the view with all listeners and rows already
            // set.
            DialogUtil.setDialogAttribute(dialog, inflate)
        }
    }
}
