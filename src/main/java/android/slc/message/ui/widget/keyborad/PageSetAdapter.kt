package android.slc.message.ui.widget.keyborad

import android.content.Context
import android.slc.message.R
import android.slc.message.model.entity.EmoIconModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

/**
 * 表情分页适配器：每个表情集按 PAGE_SIZE 分页
 */
class PageSetAdapter(
    private val context: Context,
    val emoticonSets: List<EmoIconModel>,
    private val onEmoticonClick: (String) -> Unit
) : PagerAdapter() {
    private val pages = ArrayList<List<String>>()

    init {
        emoticonSets.forEach { set -> set.dataList.chunked(PAGE_SIZE).forEach { pages.add(it) } }
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_emoticonpage, container, false)
        val grid = view.findViewById<GridView>(R.id.gv_emotion)
        val data = pages[position]
        grid.numColumns = COLUMNS
        grid.adapter = object : BaseAdapter() {
            override fun getCount() = data.size
            override fun getItem(p: Int) = data[p]
            override fun getItemId(p: Int) = p.toLong()
            override fun getView(p: Int, convertView: View?, parent: ViewGroup): View {
                val item = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_emoticon, parent, false)
                item.findViewById<TextView>(R.id.iv_emoticon).text = data[p]
                return item
            }
        }
        grid.setOnItemClickListener { _, _, p, _ -> onEmoticonClick(data[p]) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    companion object {
        const val COLUMNS = 8
        const val PAGE_SIZE = 24
    }
}
