/*
 * Shows a message's text in a full-screen dialog, where the system selection handles can pick any
 * part of it; touching the root view closes the dialog.
 */
package android.slc.message.ui.widget.selectview.select.core

import android.app.Dialog
import android.content.Context
import android.slc.message.databinding.DialogSelectTextBinding
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * 双击气泡全屏显示文字，可自由选择复制，点击关闭
 */
class SelectTextDialog(context: Context, private val text: CharSequence) :
    Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {
    init {
        val binding = DialogSelectTextBinding.inflate(LayoutInflater.from(context))
        binding.tvMsgContent.text = text
        // Turning selection on gives the TextView the platform's own selection and copy menu, with
        // no helper code.
        binding.tvMsgContent.setTextIsSelectable(true)
        binding.root.setOnClickListener { dismiss() }
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
