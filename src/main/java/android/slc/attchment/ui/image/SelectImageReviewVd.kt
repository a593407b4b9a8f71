/*
 * Shows the images under review in a horizontal ViewPager2 and passes page swipes, item taps and
 * the two per-item buttons on to SelectImageReviewVmBox. The pager adapter is built the first time
 * the box's dataListOf reports a change; later changes only redraw it. Removals arrive through
 * notifyDataItemChange as the removed position, and the pager's current page is then sent back so
 * the title is recomputed. initView must have run before any data change reaches the callback,
 * because viewPage is lateinit.
 */
package android.slc.attchment.ui.image

import android.slc.attchment.R
import android.slc.base.ui.vd.base.BaseDataChangeVd
import android.slc.commonlibrary.util.compat.entity.KeyValue
import android.view.View

import androidx.databinding.Observable
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.io.Serializable

class SelectImageReviewVd : BaseDataChangeVd<SelectImageReviewVmBox>() {

    /**
     * Stays null until the first list change; whether it is null decides between creating the
     * adapter and refreshing it.
     */
    private var mAdapter: BaseQuickAdapter<KeyValue<Int, Serializable>, BaseViewHolder>? = null
    private lateinit var viewPage: ViewPager2

    override fun initView() {
        super.initView()
        initSwipeRecycler()
    }

    private fun initSwipeRecycler() {
        viewPage = contentView.findViewById(R.id.viewPager2)
        viewPage.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the box's current index and "n/total" title in step with swiping.
                vmSub.onShowIndex(position)
            }
        })
    }

    /**
     * 创建列表adapter并绑定点击事件
     * @return BaseQuickAdapter<*, *>
     */
    protected fun initAdapterAndBaseEvent(): BaseQuickAdapter<KeyValue<Int, Serializable>, BaseViewHolder> {
        // The adapter gets the box's own dataList, which onRemove edits before it signals
        // notifyDataItemChange.
        val dataList = vmSub.dataList
        val adapter = getAdapter(dataList)
        // Only child views with these ids reach onAdapterItemChildClick.
        adapter.addChildClickViewIds(R.id.btn_setting_first, R.id.btn_remove)
        adapter.setOnItemClickListener { _, view, i -> onAdapterItemClick(adapter, view, i) }
        adapter.setOnItemChildClickListener { _, view, i ->
            onAdapterItemChildClick(adapter, view, i)
        }
        return adapter
    }

    private fun onAdapterItemClick(
        adapter: BaseQuickAdapter<KeyValue<Int, Serializable>, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        vmSub.itemClick(position, adapter.getItem(position))
    }

    private fun onAdapterItemChildClick(
        adapter: BaseQuickAdapter<KeyValue<Int, Serializable>, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Any other child id does nothing.
        if (view.id == R.id.btn_setting_first) {
            vmSub.onSettingFirst(adapter.getItem(position))
        } else if (view.id == R.id.btn_remove) {
            vmSub.onRemove(adapter.getItem(position))
        }
    }

    private fun getAdapter(list: MutableList<KeyValue<Int, Serializable>>): BaseQuickAdapter<KeyValue<Int, Serializable>, BaseViewHolder> {
        return SelectImageReviewAdapter(list)
    }

    override fun initMustCondition() {
        super.initMustCondition()
        (vmSub.dataListOf
            .addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    } else {
                        // On the first change the adapter is built, attached, and the pager jumps
                        // to defShowIndex without animation, so the screen opens on the chosen
                        // image.
                        mAdapter = initAdapterAndBaseEvent()
                        viewPage.adapter = mAdapter
                        viewPage.setCurrentItem(vmSub.defShowIndex, false)
                    }
                }

            }))
        vmSub.notifyDataItemChange.observe(lifecycleOwner, {
            // The position is the index the item had before it was removed. After the adapter is
            // told, the pager's current page is reported again so the title uses the shorter list
            // size.
            mAdapter?.notifyItemRemoved(it)
            vmSub.onShowIndex(viewPage.currentItem)
        })
    }

}
