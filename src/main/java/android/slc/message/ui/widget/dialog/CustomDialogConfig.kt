/*
 * Settings for a custom dialog: title, content, button texts and colours, close and cancel
 * visibility, the listener and whether the dialog can be cancelled. A Builder collects the values
 * through chained setters, and build() creates the config. The constructor copies every builder
 * field and then fills in defaults. A colour of 0 becomes grey for cancel and black for confirm,
 * and empty button texts get the default cancel and confirm labels.
 */
package android.slc.message.ui.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils

class CustomDialogConfig(builder: Builder) {
    var context: Context
    var title: String?
    var content: String?
    var cancelText: String?
    var sureText: String?
    var showClose: Boolean = false //是否展示关闭
    var showCancel: Boolean = true //是否展示取消
    var subContent: String?

    var sureTextColor = 0
    var cancelTextColor = 0
    var listener: DialogListener?
    var cancelable = true

    init {
        // setContext must be called before build(), or the !! throws a NullPointerException.
        this.context = builder.context!!
        title = builder.title
        content = builder.content
        cancelText = builder.cancelText
        sureText = builder.sureText
        subContent = builder.subContent
        showClose = builder.showClose
        showCancel = builder.showCancel
        cancelTextColor = builder.cancelTextColor
        sureTextColor = builder.sureTextColor
        listener = builder.listener
        cancelable = builder.cancelable
        // The defaults run after the copy, so they only replace values the builder left unset.
        initValue()
    }

    private fun initValue() {
        // 0 counts as "unset". Because of this, an explicitly passed 0, which is fully
        // transparent, also gets replaced.
        if (cancelTextColor == 0) {
            cancelTextColor = Color.parseColor("#666666")
        }
        if (sureTextColor == 0) {
            sureTextColor = Color.parseColor("#000000")
        }

        // Both null and "" fall back to the default label.
        if (TextUtils.isEmpty(cancelText)) {
            cancelText = "取消"
        }
        if (TextUtils.isEmpty(sureText)) {
            sureText = "确定"
        }
    }

    class Builder {
        var context: Context? = null
        var title: String? = null
        var content: String? = null
        var subContent: String? = null
        var cancelText: String? = null
        var sureText: String? = null
        var showClose: Boolean = false
        var showCancel: Boolean = true
        var sureTextColor = 0
        var cancelTextColor = 0
        var listener: DialogListener? = null
        var cancelable = true
        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setSubContent(content: String?): Builder{
            this.subContent = content
            return this
        }

        fun setCancelText(cancelText: String?): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setSureText(sureText: String?): Builder {
            this.sureText = sureText
            return this
        }

        fun showClose(showClose: Boolean): Builder {
            this.showClose = showClose
            return this
        }

        fun showCancel(showCancel: Boolean): Builder {
            this.showCancel = showCancel
            return this
        }

        fun setCancelTextColor(color: Int): Builder {
            cancelTextColor = color
            return this
        }

        fun setSureTextColor(color: Int): Builder {
            sureTextColor = color
            return this
        }

        /**
         * Only a non-null listener is accepted, so this setter cannot clear a listener once it is
         * set.
         */
        fun setListener(l: DialogListener): Builder {
            this.listener = l
            return this
        }

        fun setCancelable(flag: Boolean): Builder {
            this.cancelable = flag
            return this
        }

        /**
         * Each call creates a new config from the builder's current values, so the builder can be
         * changed and built again.
         */
        fun build(): CustomDialogConfig {
            return CustomDialogConfig(this)
        }
    }
}
