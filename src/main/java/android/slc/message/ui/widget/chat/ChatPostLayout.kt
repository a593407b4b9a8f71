/*
 * Shows a post card inside the chat screen, with a picture, title, description, optional price, a
 * send button and a close icon. The constructors inflate the layout and cache its child views.
 * init then binds a PostDetailModel to those views and wires both buttons. Send hands the bound
 * model to the listener registered through setOnItemChoose, while close clears postModel and hides
 * the whole card.
 */
package android.slc.message.ui.widget.chat

import android.content.Context
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.album.view.RoundImageView
import android.slc.message.model.entity.PostDetailModel
import android.slc.message.util.GlideUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

class ChatPostLayout : RelativeLayout {
    private var mListener: OnClickListener? = null
    private var imgPost: RoundImageView? = null
    private var iconClose: ImageView? = null
    private var tvTitlePost: TextView? = null
    private var tvTitleContent: TextView? = null
    private var tvSendPost:TextView? = null
    private var tvPrice:TextView? = null
    /**
     * Holds the currently bound post; init sets it and the close icon resets it to null.
     */
    var postModel:PostDetailModel? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflated with attachToRoot false and then added through addView, so the inflated root
        // becomes a child of this layout.
        val view: View = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_chat_post, this, false)
        imgPost = view.findViewById<RoundImageView>(R.id.imgPost)
        iconClose = view.findViewById<ImageView>(R.id.iconClose)
        tvTitlePost = view.findViewById<TextView>(R.id.tvTitlePost)
        tvTitleContent = view.findViewById<TextView>(R.id.tvTitleContent)
        tvSendPost = view.findViewById<TextView>(R.id.tvSendPost)
        tvPrice = view.findViewById<TextView>(R.id.tvPrice)
        addView(view)
    }

    fun init(model: PostDetailModel) {
        postModel = model
        // The listener is read when the click fires, not here, so setOnItemChoose may be called
        // before or after init; a click with no listener does nothing.
        tvSendPost?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            mListener?.sendMsg(model)
        }
        // Price is shown only when above zero, e.g. 12 becomes "12元". Zero or negative hides the
        // view.
        if (model.price > 0){
            tvPrice?.visibility = View.VISIBLE
            tvPrice?.text = "${model.price}元"
        } else {
            tvPrice?.visibility = View.GONE
        }
        // A null image URL is passed to the loader as an empty string instead of skipping the
        // load.
        if (imgPost != null) GlideUtil.load(context, model.imgUrl ?: "", imgPost!!)
        tvTitlePost?.text = model.title
        // A null or empty description is replaced by a fixed placeholder text.
        if (tvTitleContent != null) tvTitleContent?.text =
            if (model.desc.isNullOrEmpty()) "此处省略一万字..." else model.desc
        iconClose?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            postModel = null
            this.visibility = View.GONE
        }
    }

    fun setOnItemChoose(item: OnClickListener) {
        mListener = item
    }

    interface OnClickListener {
        fun sendMsg(model:PostDetailModel)
    }
}
