package android.slc.message.ui.widget.keyborad

import android.content.Context
import android.slc.message.R
import android.slc.message.model.entity.EmoIconModel
import android.slc.message.util.GlideUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * 表情集工具栏与删除键
 */
class EmoticonsToolBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private val lyTool: LinearLayout
    val deleteView: ImageView

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_emoticonstoolbar, this, false)
        lyTool = root.findViewById(R.id.ly_tool)
        deleteView = root.findViewById(R.id.mDeleteImageView)
        addView(root)
    }

    fun setModels(models: List<EmoIconModel>) {
        lyTool.removeAllViews()
        models.forEach {
            val item = LayoutInflater.from(context).inflate(R.layout.item_toolbtn, lyTool, false)
            val icon = item.findViewById<ImageView>(R.id.iv_icon)
            if (!it.img.isNullOrEmpty()) GlideUtil.load(context, it.img!!, icon)
            item.contentDescription = it.title
            lyTool.addView(item)
        }
    }
}
