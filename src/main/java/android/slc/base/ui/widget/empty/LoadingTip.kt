/*
 * Switches one view between a loading indicator, an error tip, an empty-data tip and a hidden
 * state, based on the integer codes in LoadStatus passed to setLoadingTip. Messages, logo, button
 * text, gravity and margin are read from the public fields each time setLoadingTip runs, so they
 * must be set before the call that should show them. The operate button and the error logo trigger
 * retries, which switch the view to LOADING and call onReloadListener. Construction already shows
 * the LOADING state.
 */
package android.slc.base.ui.widget.empty

import android.content.Context
import android.slc.base.R
import android.slc.base.databinding.EmptyLoadingTipBinding
import android.slc.base.utils.dpi
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * ============================================================
 * Description:
 * 加载提示信息，无数据，无网，操作按钮，应用在列表中无数据等情况
 *
 **/
open class LoadingTip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : EmptyView(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated and attached to this view on first access, which happens during
     * construction through initView.
     */
    private val viewBind by lazy { EmptyLoadingTipBinding.inflate(LayoutInflater.from(context), this, true) }

    /** 无数据时的提示信息 */
    var emptyMsg: CharSequence? = null
    /** 子提示 无数据时 */
    var subMsg: CharSequence? = null
    /** 无数据时的图标 */
    var emptyLogo: Int? = null
    /** 加载中的提示信息 */
    var loadingMsg: String? = null
    /** 网络错误时的提示信息 */
    var errorMsg: String? = null
    /** 操作按钮文字 */
    var operateText: String? = null
    /** 操作按钮点击回调 */
    var onOperateListener: View.OnClickListener? = null


    /** 是否隐藏图标 */
    var emptyLogoGong = false
    var onReloadListener: OnReloadListener? = null
    /** 是否显示中间进度条 */
    var centerProgress = true
    /** 子提示点击回调 */
    var onSubTipListener: View.OnClickListener? = null
    var centerLoadViewGravity = Gravity.CENTER
    /**
     * This margin is used only in the error and empty states, and only when centerLoadViewGravity
     * is not CENTER.
     */
    var emptyViewTopMargin = 150f.dpi

    init {
        initView()
        // When onOperateListener is set, a click goes only to it; otherwise the view shows LOADING
        // and asks onReloadListener to reload.
        viewBind.btOperate.setOnClickListener {
            if (onOperateListener != null) {
                onOperateListener?.onClick(it)
            } else {
                setLoadingTip(LoadStatus.LOADING)
                onReloadListener?.reload()
            }
        }
        viewBind.subTips.setOnClickListener {
            onSubTipListener?.onClick(it)
        }
    }

    private fun initView() {
        setLoadingTip(LoadStatus.LOADING)
    }

    /**
     * 根据状态设置状态提示
     * @see LoadStatus
     */
    fun setLoadingTip(loadStatus: Int) {
        // Any exception thrown while updating the child views is swallowed here, and the view
        // stays as far as it got.
        runCatching {
            // The button's visibility is set from operateText before the branch. LOADING hides the
            // button again, and the error states replace its text with a fixed label.
            if (operateText.isNullOrEmpty()) {
                viewBind.btOperate.visibility = View.GONE
            } else {
                viewBind.btOperate.apply {
                    text = operateText
                    visibility = View.VISIBLE
                }
            }
            // New params are built from the current ones. Only gravity, and topMargin when not
            // centred, are changed, and they are applied only in the error and empty branches.
            val layoutParams = FrameLayout.LayoutParams(viewBind.centerLoadView.layoutParams)
            // A status code with no branch here, such as SHOW_LOAD_MORE_ERROR, only updates the
            // button visibility above.
            when (loadStatus) {
                LoadStatus.SERVER_ERROR,
                LoadStatus.NET_ERROR -> {
                    viewBind.centerLoadView.visibility = View.VISIBLE
                    viewBind.loadingView.visibility = View.GONE
                    // For example, with Gravity.TOP the panel is placed at the top, offset by
                    // emptyViewTopMargin; with CENTER the margin is not set.
                    if (centerLoadViewGravity != Gravity.CENTER) layoutParams.topMargin = emptyViewTopMargin
                    layoutParams.gravity = centerLoadViewGravity
                    viewBind.centerLoadView.layoutParams = layoutParams
                    visibility = View.VISIBLE
                    viewBind.progress.visibility = View.GONE
                    viewBind.tvTips.visibility = View.VISIBLE
                    viewBind.tvTips.text = errorMsg ?: this.context.getText(R.string.empty_net_disconnect).toString()
                    viewBind.imgTipLogo.visibility = if (!emptyLogoGong) View.VISIBLE else View.GONE
                    viewBind.imgTipLogo.setImageResource(R.drawable.ic_no_data)
                    // This listener is set again on each error display. Tapping the logo retries
                    // in the same way as the button's fallback path.
                    viewBind.imgTipLogo.setOnClickListener {
                        setLoadingTip(LoadStatus.LOADING)
                        onReloadListener?.reload()
                    }
                    // In the error states the button always shows this fixed label, whatever
                    // operateText holds.
                    viewBind.btOperate.apply {text = this@LoadingTip.context.getString(R.string.empty_operate); visibility = View.VISIBLE}
                }
                LoadStatus.EMPTY -> {
                    viewBind.centerLoadView.visibility = View.VISIBLE
                    if (centerLoadViewGravity != Gravity.CENTER) layoutParams.topMargin = emptyViewTopMargin
                    layoutParams.gravity = centerLoadViewGravity
                    viewBind.centerLoadView.layoutParams = layoutParams
                    viewBind.loadingView.visibility = View.GONE
                    visibility = View.VISIBLE
                    viewBind.progress.visibility = View.GONE
                    viewBind.tvTips.text = emptyMsg ?: this.context.getText(R.string.empty_no_data).toString()
                    viewBind.tvTips.visibility = View.VISIBLE
                    // The sub tip is only updated in the EMPTY state, and it shows only when
                    // subMsg is non-empty.
                    viewBind.subTips.visibility = if (subMsg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewBind.subTips.text = subMsg
                    viewBind.imgTipLogo.visibility = if (emptyLogoGong) View.GONE else View.VISIBLE
                    viewBind.imgTipLogo.setImageResource(emptyLogo ?: R.drawable.ic_no_data)
                }
                // If centerProgress is true, the spinner and text appear in the centred panel;
                // otherwise the separate loadingView shows the text and the centred panel is
                // hidden.
                LoadStatus.LOADING -> {
                    visibility = View.VISIBLE
                    viewBind.imgTipLogo.visibility = View.GONE
                    viewBind.btOperate.visibility = View.GONE
                    if (centerProgress) {
                        viewBind.centerLoadView.visibility = View.VISIBLE
                        viewBind.progress.visibility = View.VISIBLE
                        viewBind.loadingView.visibility = View.GONE
                        viewBind.tvTips.text = loadingMsg ?: context.getText(R.string.empty_loading).toString()
                    } else {
                        viewBind.loadingView.visibility = View.VISIBLE
                        viewBind.centerLoadView.visibility = View.GONE
                        viewBind.loadingText.text = loadingMsg ?: context.getText(R.string.empty_loading).toString()
                    }
                }
                LoadStatus.FINISH -> {
                    // Every other handled state sets the view back to VISIBLE, so any later
                    // handled status other than FINISH shows it again.
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * These are source-only int codes accepted by setLoadingTip.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class LoadStatus {
        companion object {
            /**
             * 显示加载更多时的错误提示
             */
            const val SHOW_LOAD_MORE_ERROR = 1
            /**
             * 接口异常
             */
            const val SERVER_ERROR = 2

            /**
             * 显示 网络已断开
             */
            const val NET_ERROR = 3

            /**
             * 显示 空页面
             */
            const val EMPTY = 4

            /**
             * 显示 加载中
             */
            const val LOADING = 5

            /**
             * 显示 加载完成，隐藏
             */
            const val FINISH = 6
        }
    }

    /**
     * 重新加载回调
     */
    interface OnReloadListener {
        /**
         * Called after the view has already switched to LOADING on a retry.
         */
        fun reload()
    }
}
