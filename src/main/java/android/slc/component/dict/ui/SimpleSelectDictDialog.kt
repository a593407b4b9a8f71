/*
 * Shows a bottom-sheet list dialog whose rows are the labels of a TreeDictWrap. Each method wraps
 * the previous one and turns the click into something simpler: a raw listener, then the tapped
 * position, then the ITreeDict at that position in sysDictList. The lookup only works if
 * getDictLabelArray and sysDictList list their entries in the same order.
 */
package android.slc.component.dict.ui

import android.content.Context
import android.content.DialogInterface
import android.slc.commonlibrary.util.OnResultsFunction
import android.slc.component.dict.entity.ITreeDict
import android.slc.component.dict.entity.TreeDictWrap
import android.slc.popup.SlcPopup

import com.google.android.material.bottomsheet.SlcBottomSheetAlertDialog

object SimpleSelectDictDialog {

    /**
     * 选择弹窗
     *
     * @param context             context
     * @param treeDictWrap        要选择的list集合
     * @param onClickListener     弹窗点击释放
     */
    fun showSelectDialog(
        context: Context,
        treeDictWrap: TreeDictWrap,
        onClickListener: DialogInterface.OnClickListener
    ) {
        // The dialog is fully built here and handed to SlcPopup's show. The listener receives the
        // position of the tapped label.
        SlcPopup.createAlertDialogOperate().show(
            SlcBottomSheetAlertDialog.Builder(context)
                .setItems(treeDictWrap.getDictLabelArray(), onClickListener)
                .create()
        )
    }

    /**
     * 选择弹窗
     * @param context             context
     * @param treeDictWrap        要选择的list集合
     * @param onResultsFunction   弹窗结果回调 返回： 点击选择Item的 下标
     */
    fun showSelectDialogCallWhich(
        context: Context,
        treeDictWrap: TreeDictWrap,
        onResultsFunction: OnResultsFunction<Int>
    ) {
        // Adapts the raw listener so the caller gets only the position and the DialogInterface is
        // dropped.
        showSelectDialog(context, treeDictWrap,
            DialogInterface.OnClickListener { _, i -> onResultsFunction.onResults(i) }
        )
    }

    /**
     * 选择弹窗
     * @param context             context
     * @param treeDictWrap        要选择的list集合
     * @param onResultsFunction   弹窗结果回调 返回： 点击选择ITreeDict
     */
    fun showSelectDialogCallDict(
        context: Context,
        treeDictWrap: TreeDictWrap,
        onResultsFunction: OnResultsFunction<ITreeDict<*>>
    ) {
        showSelectDialogCallWhich(
            context, treeDictWrap
        ) { integer ->
            val sysDictList =
                treeDictWrap.sysDictList
            // The position indexes sysDictList directly, so tapping the third label returns
            // element 2. The !! throws if the callback ever delivers null.
            onResultsFunction.onResults(sysDictList[integer!!] as ITreeDict<*>)
        }
    }
}
