/*
 * Holds the reviewed images as key-value pairs, where each key is the image's position in the
 * input list, and turns user actions into a result Bundle. onSettingFirst records the chosen cover
 * and finishes. onRemove drops an item and adds its key to removeList. It then either finishes
 * when the list is empty, or updates the result and tells the view which position went. titleLd
 * carries the "n/total" text.
 */
package android.slc.attchment.ui.image

import android.os.Bundle
import android.slc.attchment.R
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.ui.vd.list.BaseListVmSub
import android.slc.commonlibrary.util.compat.entity.KeyValue

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import java.io.Serializable

class SelectImageReviewVmBox : BaseListVmSub<KeyValue<Int, Serializable>>() {

    val notifyDataItemChange = UnPeekLiveData<Int>()
    var defShowIndex: Int = 0
        private set
    val titleLd = UnPeekLiveData<String>()
    private var currentShowIndex: Int = 0

    private var firstPic: KeyValue<Int, Serializable>? = null
    private val removeList = mutableListOf<Int>()

    fun refresh(defShowIndex: Int, dateList: List<Serializable>) {
        this.defShowIndex = defShowIndex
        super.refresh()
        val list = mutableListOf<KeyValue<Int, Serializable>>()
        // Keys are original indices, so they still identify images after removals: [a, b, c]
        // becomes (0,a), (1,b), (2,c).
        CollectionUtils.forAllDo(dateList) { index, element -> list.add(KeyValue(index, element)) }
        dataListSlcObserver.onNext(SlcEntity.getSlcEntityByData(list))
        onShowIndex(defShowIndex)
    }

    /**
     * 记录设置首图
     * @param firstPic KeyValue<Int, Serializable>
     */
    fun onSettingFirst(firstPic: KeyValue<Int, Serializable>) {
        this.firstPic = firstPic
        setHandlerResult(true)
    }

    /**
     * 删除
     * @param item KeyValue<Int, Serializable>
     */
    fun onRemove(item: KeyValue<Int, Serializable>) {
        //找到当前item的索引位置
        val indexOf = dataList.indexOf(item)
        // indexOf was read before the removal, so it is the slot the next item now fills.
        dataList.remove(item)
        removeList.add(item.key)
        if (dataList.isEmpty()) {
            val bundle = Bundle()
            bundle.putSerializable("remoteImgList", removeList as Serializable)
            fillResultAndFinish(bundle)
        } else {
            //判断当前删除的图片是不是首图,如果是则将删除位置相邻的图片设置为首图
            if (item == firstPic) {
                // Example with three items: if the cover at index 2 is removed, size becomes 2, 2
                // < 2 fails, and dataList[1] becomes the cover. If the cover at index 0 is
                // removed, dataList[0], the former second item, becomes the cover.
                firstPic = if (indexOf < dataList.size) dataList[indexOf] else dataList[indexOf - 1]
            }
            // The result is stored without finishing, so the removals and cover reach the caller
            // if the user leaves.
            setHandlerResult(false)
            notifyDataItemChange.value = indexOf
        }
    }

    fun onShowIndex(index: Int) {
        currentShowIndex = index
        // One-based: index 0 of 4 items gives "1/4".
        titleLd.value = "${index + 1}/${dataList.size}"
    }

    private fun setHandlerResult(finish: Boolean) {
        val bundle = Bundle()

        // settingFirstImgIndex is written only once a cover has been chosen, and it holds the
        // original key.
        firstPic?.key?.also {
            bundle.putInt("settingFirstImgIndex", it)
        }
        bundle.putSerializable("remoteImgList", removeList as Serializable)
        if (finish) {
            ToastUtils.showShort(R.string.dyn_label_select_setting_first_ok)
            fillResultAndFinish(bundle)
        } else {
            fillResult(bundle)
        }
    }
}
