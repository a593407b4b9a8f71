/*
 * Builds and shows bottom-sheet dialogs through SlcPopup: a single-choice list, a date/time picker
 * and a caller-supplied layout. Each dialog gets a random key from IdUtil.fastUUID. That key is
 * set on show and passed to SlcPopup.dismissByKey from the button handlers, so closing targets
 * that one dialog. The list and picker layouts must contain tv_title, btn_positive and
 * btn_negative, which buildDialogBar wires to callbacks. In the list dialog, the user's pending
 * choice lives in a local variable shared by the item click listener and the positive-button
 * lambda, so it is reported only on confirm.
 */
package android.slc.bizbase.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.slc.adapter.CommonlyRecycler
import android.slc.base.ui.widget.wheel.plus.TimePickerPlusBuilder
import android.slc.bizbase.R
import android.slc.pickerview.listener.OnTimeSelectListener
import android.slc.popup.SlcPopup
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import cn.hutool.core.util.IdUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.SlcBottomSheetAlertDialog
import com.google.android.material.color.MaterialColors
import java.util.Calendar

object FastDialogUtils {

    var currentDialog: SlcBottomSheetAlertDialog? = null

    /**
     * Fills the title and both buttons of a bar that is already inflated inside parentView. Each
     * click passes the matching DialogInterface constant to its callback: BUTTON_POSITIVE is -1
     * and BUTTON_NEGATIVE is -2. The bar never dismisses anything itself, so callers close the
     * dialog inside their lambdas.
     */
    private fun buildDialogBar(
        context: Context,
        title: String? = null,
        positiveText: String? = StringUtils.getString(R.string.action_ok),
        negativeText: String? = StringUtils.getString(R.string.action_cancel),
        onPositiveClick: (which: Int) -> Unit,
        onNegativeClick: (which: Int) -> Unit,
        parentView: View
    ) {
        parentView.findViewById<TextView>(R.id.tv_title).text = title

        val btnPositive = parentView.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = parentView.findViewById<TextView>(R.id.btn_negative)

        btnPositive.text = positiveText
        btnPositive.setOnClickListener {
            onPositiveClick(DialogInterface.BUTTON_POSITIVE)
        }
        btnNegative.text = negativeText
        btnNegative.setOnClickListener {
            onNegativeClick(DialogInterface.BUTTON_NEGATIVE)
        }
    }

    /**
     * Inflates the selection layout, wires the bar and the RecyclerView list, and returns the root
     * view for the dialog builder. On confirm it looks up the item whose itemKey equals the latest
     * choice, so with no match onSelect receives null. Example: items keyed 0, 1 and 2, start key
     * 1, the user taps key 2 and confirms; onSelect gets BUTTON_POSITIVE and the item keyed 2.
     */
    private fun buildView(
        context: Context,
        title: String? = null,
        positiveText: String? = StringUtils.getString(R.string.action_ok),
        negativeText: String? = StringUtils.getString(R.string.action_cancel),
        selectItemKey: Any?,
        fastDialogItemList: List<FastDialogItem>,
        onSelect: (which: Int, item: FastDialogItem?) -> Unit,
        dialogKey: String
    ): View {
        // Mutable copy of the starting key, captured by both the click listener and the
        // positive-button lambda. The adapter keeps its own selectItemKey, and both are updated on
        // each tap so the highlighted row and the confirmed result agree.
        var currentSelectItemKey = selectItemKey
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.app_dialog_select_view, null)
        //处理bar
        buildDialogBar(
            context,
            title,
            positiveText,
            negativeText,
            {
                // Dismisses before calling onSelect, so the callback runs after the close has been
                // requested.
                SlcPopup.dismissByKey(dialogKey)
                var find = CollectionUtils.find(fastDialogItemList) {
                    return@find it.itemKey == currentSelectItemKey
                }
                onSelect.invoke(DialogInterface.BUTTON_POSITIVE, find)
            },
            {
                // Cancel always reports a null item, whatever row was tapped.
                SlcPopup.dismissByKey(dialogKey)
                onSelect.invoke(DialogInterface.BUTTON_NEGATIVE, null)
            },
            inflate
        )

        //开始填充内容
        val refresh = CommonlyRecycler.CommonlyRecyclerBuilder<FastDialogItem>(inflate).setRecyclerViewId(
            R.id.recyclerView
        ).build<FastDialogAdapter> {
            // The adapter gets a mutable copy of the list plus the initial key, built inside the
            // builder's factory lambda.
            val fastDialogAdapter = FastDialogAdapter(
                selectItemKey,
                fastDialogItemList.toMutableList()
            )
            // Taps are registered on each row's ll_item_parent view, so they arrive through the
            // child-click listener below.
            fastDialogAdapter.addChildClickViewIds(R.id.ll_item_parent)
            fastDialogAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as FastDialogItem
                fastDialogAdapter.selectItemKey = item.itemKey
                currentSelectItemKey = item.itemKey
                // A full refresh redraws every row, so the previous selection's state is redrawn
                // along with the new one.
                fastDialogAdapter.notifyDataSetChanged()
            }
            fastDialogAdapter
        }
        //初始化
        refresh.initView()
        refresh.initAdapter()
        refresh.refresh(fastDialogItemList)
        return inflate
    }

    /**
     * Overload that supplies the default localized OK and Cancel labels and defers to the full
     * version.
     */
    fun showSelectDialog(
        context: Context,
        title: String? = null,
        selectItemKey: Any?,
        fastDialogItemList: List<FastDialogItem>,
        onSelect: (which: Int, item: FastDialogItem?) -> Unit
    ) {
        showSelectDialog(
            context,
            title,
            StringUtils.getString(R.string.action_ok),
            StringUtils.getString(R.string.action_cancel),
            selectItemKey,
            fastDialogItemList,
            onSelect
        )
    }

    fun showSelectDialog(
        context: Context,
        title: String? = null,
        positiveText: String = StringUtils.getString(R.string.action_ok),
        negativeText: String = StringUtils.getString(R.string.action_cancel),
        selectItemKey: Any?,
        fastDialogItemList: List<FastDialogItem>,
        onSelect: (which: Int, item: FastDialogItem?) -> Unit
    ) {
        // A fresh random key per dialog lets the bar buttons dismiss exactly this dialog through
        // SlcPopup, even when several are open.
        val dialogKey = IdUtil.fastUUID()
        // The key set here is the same one the bar lambdas in buildView pass to
        // SlcPopup.dismissByKey.
        SlcPopup.createAlertDialogOperate().setKey(dialogKey)
            .show(
                SlcBottomSheetAlertDialog.Builder(context).setView(
                    buildView(
                        context,
                        title,
                        positiveText,
                        negativeText,
                        selectItemKey,
                        fastDialogItemList,
                        onSelect,
                        dialogKey
                    )
                ).create()
            )
    }

    fun showSelectDialogFormName(
        context: Context,
        title: String? = null,
        selectItemKey: String?,
        fastDialogItemList: List<String>,
        onSelect: (which: Int, item: FastDialogItem?) -> Unit
    ) {
        showSelectDialogFormName(
            context,
            title,
            StringUtils.getString(R.string.action_ok),
            StringUtils.getString(R.string.action_cancel),
            selectItemKey,
            fastDialogItemList,
            onSelect
        )
    }

    /**
     * Wraps plain strings as FastDialogItem values whose key and display text are both the string,
     * so selectItemKey must equal one of the strings to preselect it. The index goes into the
     * first and fifth constructor arguments. Duplicate strings share a key, so the confirm lookup
     * cannot tell them apart.
     */
    fun showSelectDialogFormName(
        context: Context,
        title: String? = null,
        positiveText: String = StringUtils.getString(R.string.action_ok),
        negativeText: String = StringUtils.getString(R.string.action_cancel),
        selectItemKey: String?,
        fastDialogItemList: List<String>,
        onSelect: (which: Int, item: FastDialogItem?) -> Unit
    ) {

        val fastItemList = mutableListOf<FastDialogItem>()
        CollectionUtils.forAllDo(fastDialogItemList) { index, value ->
            fastItemList.add(FastDialogItem(index, value, value, null, index))
        }
        return showSelectDialog(
            context = context,
            title = title,
            selectItemKey = selectItemKey,
            fastDialogItemList = fastItemList,
            positiveText = positiveText,
            negativeText = negativeText,
            onSelect = onSelect,
        )
    }

    /**
     * Int-key overload with the default OK and Cancel labels.
     */
    fun showSelectDialogFormName(
        context: Context,
        title: String? = null,
        selectItemKey: Int?,
        fastDialogItemList: List<String>,
        onSelect: (which: Int, item: FastDialogItem?) -> Unit
    ) {
        showSelectDialogFormName(
            context,
            title,
            StringUtils.getString(R.string.action_ok),
            StringUtils.getString(R.string.action_cancel),
            selectItemKey,
            fastDialogItemList,
            onSelect
        )
    }

    /**
     * Same wrapping as the String variant, but the key is the position, so selectItemKey is a
     * zero-based index. For ["A","B","C"] with selectItemKey 1, "B" starts selected, and
     * confirming without a tap returns the item keyed 1. A key outside 0..size-1 or null matches
     * no item.
     */
    fun showSelectDialogFormName(
        context: Context,
        title: String? = null,
        positiveText: String = StringUtils.getString(R.string.action_ok),
        negativeText: String = StringUtils.getString(R.string.action_cancel),
        selectItemKey: Int?,
        fastDialogItemList: List<String>,
        onSelect: (which: Int, item: FastDialogItem?) -> Unit
    ) {

        val fastItemList = mutableListOf<FastDialogItem>()
        CollectionUtils.forAllDo(fastDialogItemList) { index, value ->
            fastItemList.add(FastDialogItem(index, index, value, null, index))
        }
        return showSelectDialog(
            context = context,
            title = title,
            selectItemKey = selectItemKey,
            fastDialogItemList = fastItemList,
            positiveText = positiveText,
            negativeText = negativeText,
            onSelect = onSelect,
        )
    }

    /**
     * Opens the picker at end by passing end as current.
     */
    fun showSelectDateDialog(
        context: Context,
        title: String? = null,
        positiveText: String = StringUtils.getString(R.string.action_ok),
        negativeText: String = StringUtils.getString(R.string.action_cancel),
        start: Calendar,
        end: Calendar,
        type: BooleanArray,
        onTimeSelectListener: OnTimeSelectListener?
    ) {
        return showSelectDateDialog(
            context = context,
            title = title,
            positiveText = positiveText,
            negativeText = negativeText,
            start = start,
            end = end,
            current = end,
            type = type,
            onTimeSelectListener = onTimeSelectListener
        )
    }


    /**
     * Builds a time picker inside the time-select layout, bounded by start and end and opened at
     * current. type is passed to setType unchanged. Only the positive button calls returnData on
     * the picker; cancel just dismisses, so onTimeSelectListener is never reached from there.
     */
    fun showSelectDateDialog(
        context: Context,
        title: String? = null,
        positiveText: String = StringUtils.getString(R.string.action_ok),
        negativeText: String = StringUtils.getString(R.string.action_cancel),
        start: Calendar,
        end: Calendar,
        current: Calendar,
        type: BooleanArray,
        onTimeSelectListener: OnTimeSelectListener?
    ) {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.app_dialog_time_select_view, null)
        // Wheel text colors come from theme attributes, falling back to the given Color constants
        // when an attribute does not resolve.
        val timePickerRelativeLayout = TimePickerPlusBuilder(
            context,
            onTimeSelectListener
        ).setParentView(inflate)
            .setRangDate(start, end)
            .setDate(current)
            .setTextColorCenter(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnSurface,
                    Color.BLACK
                )
            )
            .setTextColorOut(
                MaterialColors.getColor(
                    context,
                    R.attr.colorOnSurfaceVariant,
                    Color.GRAY
                )
            )
            .setTextColorOut(MaterialColors.getColor(context, R.attr.dividerColor, Color.DKGRAY))
            .setType(type)
            .setControlHourScope(true)
            .setControlMinuteScope(true)
            .setControlSecondScope(true)
            .build()

        // Created before the bar so the button lambdas can capture it, then registered on show
        // below.
        val dialogKey = IdUtil.fastUUID()
        //处理bar
        buildDialogBar(
            context,
            title,
            positiveText,
            negativeText,
            {
                SlcPopup.dismissByKey(dialogKey)

                // The dialog is dismissed first, then the picker's current selection is read out.
                timePickerRelativeLayout.returnData()
            },
            {
                SlcPopup.dismissByKey(dialogKey)
            },
            inflate
        )

        // Dragging is disabled for this sheet and the custom sheet, but not for the list dialog.
        SlcPopup.createAlertDialogOperate().setKey(dialogKey)
            .show(SlcBottomSheetAlertDialog.Builder(context).setDisableDragging(true).setView(
                inflate
            ).create())
    }

    /**
     * Shows an arbitrary layout with no bar wiring. It returns the inflated root, for the caller
     * to find views and attach listeners, together with the key. The layout has no built-in
     * buttons, so the caller closes it with dismissCustomDialog and that key.
     */
    fun showCustomDialog(context: Context, @LayoutRes customLayoutRes: Int): Pair<View, String> {
        val inflate =
            LayoutInflater.from(context).inflate(customLayoutRes, null)

        val dialogKey = IdUtil.fastUUID()
        SlcPopup.createAlertDialogOperate().setKey(dialogKey)
            .show(SlcBottomSheetAlertDialog.Builder(context).setDisableDragging(true).setView(
                inflate
            ).create())
        return inflate to dialogKey

    }

    /**
     * Passes the key straight to SlcPopup.dismissByKey.
     */
    fun dismissCustomDialog(dialogKey: String) {
        SlcPopup.dismissByKey(dialogKey)
    }
}
