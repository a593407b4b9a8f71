/*
 * Wraps each record of a list or page response in a SelectBox and sets its checked state per item,
 * for use as RxJava map steps. The page and list Functions turn a successful null payload into an
 * empty container and copy status and message into a new entity. Both hand the wrapping to
 * itemTransitionSelectBox, and page metadata is carried over with
 * PageTransformUtils.pageModel2TargetRPageModel. Unlike DataTransformUtils.TransitionDisturb, the
 * predicate here never drops an item; it only decides the checked flag.
 */
package android.slc.bizbase.repository.remote;

import android.slc.adapter.PageModel;
import android.slc.adapter.SelectBox;
import android.slc.base.api.slc.callback.po.SlcEntity;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SelectTransformUtils {

    /**
     * The returned value becomes the item's checked state, and every item is kept.
     */
    @FunctionalInterface
    public interface TransitionSelectBoxDisturb<E> {
        boolean evaluate(final E item);
    }


    /**
     * With a null predicate, setChecked is never called, so each SelectBox keeps whatever checked
     * state its constructor gives it.
     */
    public static <T> Function<SlcEntity<PageModel<T>>, SlcEntity<PageModel<SelectBox<T>>>> transitionSelectBoxPageMap() {
        return transitionSelectBoxPageMap(null);
    }

    /**
     * The constant lambda marks every box checked, or every box unchecked.
     */
    public static <T> Function<SlcEntity<PageModel<T>>, SlcEntity<PageModel<SelectBox<T>>>> transitionSelectBoxPageMap(boolean checked) {
        return transitionSelectBoxPageMap(item -> checked);
    }

    public static <T> Function<SlcEntity<PageModel<T>>, SlcEntity<PageModel<SelectBox<T>>>> transitionSelectBoxPageMap(final TransitionSelectBoxDisturb<T> transitionSelectBoxDisturb) {
        return new Function<SlcEntity<PageModel<T>>, SlcEntity<PageModel<SelectBox<T>>>>() {
            @Override
            public SlcEntity<PageModel<SelectBox<T>>> apply(SlcEntity<PageModel<T>> tSlcEntity) {
                PageModel<T> data = tSlcEntity.getData();
                if (tSlcEntity.isSuccess() && data == null) {
                    data = new PageModel<>();
                    tSlcEntity.setData(data);
                }
                SlcEntity<PageModel<SelectBox<T>>> slcEntity = new SlcEntity<>();
                slcEntity.setStatus(tSlcEntity.getStatus());
                slcEntity.setMessage(tSlcEntity.getMessage());
                // A failed response with no data yields only status and message, with null data.
                if (data == null) {
                    return slcEntity;
                }
                PageModel<SelectBox<T>> pageModel = PageTransformUtils.pageModel2TargetRPageModel(data);
                List<SelectBox<T>> records = itemTransitionSelectBox(data.getListNoNull(), transitionSelectBoxDisturb);
                pageModel.setRecords(records);
                slcEntity.setData(pageModel);
                return slcEntity;
            }
        };
    }


    public static <T> Function<SlcEntity<List<T>>, SlcEntity<List<SelectBox<T>>>> transitionSelectBoxListMap() {
        return transitionSelectBoxListMap(null);
    }

    public static <T> Function<SlcEntity<List<T>>, SlcEntity<List<SelectBox<T>>>> transitionSelectBoxListMap(boolean checked) {
        return transitionSelectBoxListMap(item -> checked);
    }

    public static <T> Function<SlcEntity<List<T>>, SlcEntity<List<SelectBox<T>>>> transitionSelectBoxListMap(final TransitionSelectBoxDisturb<T> transitionSelectBoxDisturb) {
        return new Function<SlcEntity<List<T>>, SlcEntity<List<SelectBox<T>>>>() {
            @Override
            public SlcEntity<List<SelectBox<T>>> apply(SlcEntity<List<T>> tSlcEntity) {
                List<T> data = tSlcEntity.getData();
                // A successful null payload becomes an empty list, also written back to the input.
                // A failed one keeps null, which is then passed to itemTransitionSelectBox.
                if (tSlcEntity.isSuccess() && data == null) {
                    data = new ArrayList<>();
                    tSlcEntity.setData(data);
                }
                SlcEntity<List<SelectBox<T>>> slcEntity = new SlcEntity<>();
                slcEntity.setStatus(tSlcEntity.getStatus());
                slcEntity.setMessage(tSlcEntity.getMessage());
                slcEntity.setData(itemTransitionSelectBox(data, transitionSelectBoxDisturb));
                return slcEntity;
            }
        };
    }


    public static <T> List<SelectBox<T>> itemTransitionSelectBox(List<T> list, boolean checked) {
        return itemTransitionSelectBox(list, item -> checked);
    }

    /**
     * Produces one SelectBox per element, in input order. The predicate is evaluated once per
     * item, and only when it is non-null.
     */
    public static <T> List<SelectBox<T>> itemTransitionSelectBox(List<T> list, final TransitionSelectBoxDisturb<T> transitionSelectBoxDisturb) {
        List<SelectBox<T>> records = new ArrayList<>();
        CollectionUtils.forAllDo(list, (index, item) -> {
            SelectBox<T> itemT = new SelectBox<>(item);
            if (transitionSelectBoxDisturb != null) {
                itemT.setChecked(transitionSelectBoxDisturb.evaluate(item));
            }
            records.add(itemT);
        });
        return records;
    }

}
