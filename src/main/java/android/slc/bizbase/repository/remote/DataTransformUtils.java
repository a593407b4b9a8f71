/*
 * Provides helpers for RxJava map steps over SlcEntity responses: validators that turn a
 * successful response with missing data into an SlcEntityErrorException, and converters that
 * rebuild an entity around a filtered, retyped collection. Failed responses pass the checks
 * untouched, so the code and message they already carry reach downstream handling. The converters
 * copy the response header into a fresh entity and send elements through itemTransitionTargetList
 * or itemTransitionTargetSet, where an optional TransitionDisturb decides which items survive.
 */
package android.slc.bizbase.repository.remote;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.api.slc.converter.SlcEntityErrorException;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DataTransformUtils {
    /**
     * Copies only code and message into an entity with a different type parameter; data is left
     * unset, so the caller attaches the converted payload afterwards.
     */
    public static <R> SlcEntity<R> slcEntity2TargetRSlcEntity(SlcEntity<?> slcEntity) {
        SlcEntity<R> target = new SlcEntity<>();
        target.setCode(slcEntity.getCode());
        target.setMessage(slcEntity.getMessage());
        return target;
    }


    /**
     * Uses the label_data_is_null string resource as the error message.
     */
    public static <T> Function<SlcEntity<T>, SlcEntity<T>> checkNullMap() {
        return checkNullMap(StringUtils.getString(android.slc.base.R.string.label_data_is_null));
    }

    public static <T> Function<SlcEntity<T>, SlcEntity<T>> checkNullMap(String message) {
        return tSlcEntity -> checkNull(message, tSlcEntity);
    }

    public static <T> SlcEntity<T> checkNull(SlcEntity<T> tSlcEntity) throws SlcEntityErrorException {
        return checkNull(StringUtils.getString(android.slc.base.R.string.label_data_is_null), tSlcEntity);
    }

    /**
     * Only successful entities are checked, so a failed response is returned unchanged even when
     * its data is null. A successful one with null data throws with code 500 and the given
     * message, which inside an Rx chain ends the stream with onError.
     */
    public static <T> SlcEntity<T> checkNull(String message, SlcEntity<T> tSlcEntity) throws SlcEntityErrorException {
        if (tSlcEntity.isSuccess()) {
            if (tSlcEntity.getData() == null) {
                throw new SlcEntityErrorException(500, message);
            }
        }
        return tSlcEntity;
    }

    public static <T> Function<SlcEntity<T>, SlcEntity<T>> checkEmptyMap() {
        return checkEmptyMap(StringUtils.getString(android.slc.base.R.string.label_data_is_null));
    }

    /**
     * Stricter than checkNullMap: a successful List payload must also be non-empty.
     */
    public static <T> Function<SlcEntity<T>, SlcEntity<T>> checkEmptyMap(String message) {
        return tSlcEntity -> {
            if (tSlcEntity.isSuccess()) {
                if (tSlcEntity.getData() == null) {
                    throw new SlcEntityErrorException(500, message);
                }
                // Non-list payloads get only the null check. For example, an empty ArrayList
                // throws, while an empty String passes.
                if (tSlcEntity.getData() instanceof List) {
                    if (CollectionUtils.isEmpty((List<?>) tSlcEntity.getData())) {
                        throw new SlcEntityErrorException(500, message);
                    }
                }
            }
            return tSlcEntity;
        };
    }


    /**
     * Filter for the collection converters: returning false drops the item, and a null filter
     * keeps every item.
     */
    @FunctionalInterface
    public interface TransitionDisturb<E> {
        boolean evaluate(final E item);
    }


    public static <T, R> List<R> itemTransitionTargetList(List<T> list) {
        return itemTransitionTargetList(list, null);
    }

    /**
     * Keeps input order. The cast to R is unchecked under erasure, so elements are not converted,
     * only referenced under the new type; a wrong R shows up later as a ClassCastException where
     * an element is used.
     */
    public static <T, R> List<R> itemTransitionTargetList(List<T> list, TransitionDisturb<T> transitionSelectBoxDisturb) {
        List<R> ret = new ArrayList<>();
        CollectionUtils.forAllDo(list, (index, item) -> {
            if (transitionSelectBoxDisturb != null && !transitionSelectBoxDisturb.evaluate(item)) {
                return;
            }
            R itemT = (R) item;
            ret.add(itemT);
        });
        return ret;
    }

    public static <T, R> Set<R> itemTransitionTargetSet(Set<T> sets) {
        return itemTransitionTargetSet(sets, null);
    }

    /**
     * Same as the list version, but a LinkedHashSet keeps the input set's iteration order.
     */
    public static <T, R> Set<R> itemTransitionTargetSet(Set<T> sets, TransitionDisturb<T> transitionSelectBoxDisturb) {
        Set<R> ret = new LinkedHashSet<>();
        CollectionUtils.forAllDo(sets, (index, item) -> {
            if (transitionSelectBoxDisturb != null && !transitionSelectBoxDisturb.evaluate(item)) {
                return;
            }
            R itemT = (R) item;
            ret.add(itemT);
        });
        return ret;
    }

    public static <T, R> Function<SlcEntity<List<T>>, SlcEntity<List<R>>> transitionTargetListMap() {
        return transitionTargetListMap(null);
    }

    public static <T, R> Function<SlcEntity<List<T>>, SlcEntity<List<R>>> transitionTargetListMap(TransitionDisturb<T> transitionSelectBoxDisturb) {
        return new Function<SlcEntity<List<T>>, SlcEntity<List<R>>>() {
            @Override
            public SlcEntity<List<R>> apply(SlcEntity<List<T>> tSlcEntity) {
                // A successful response with null data gets an empty list, which is also written
                // back to the input entity, so the result carries an empty list instead of null. A
                // failed response keeps null data, and that null is what itemTransitionTargetList
                // receives.
                List<T> data = tSlcEntity.getData();
                if (tSlcEntity.isSuccess() && data == null) {
                    data = new ArrayList<>();
                    tSlcEntity.setData(data);
                }
                SlcEntity<List<R>> slcEntity = new SlcEntity<>();
                // Status and message are copied here, not code.
                slcEntity.setStatus(tSlcEntity.getStatus());
                slcEntity.setMessage(tSlcEntity.getMessage());
                List<R> records = itemTransitionTargetList(data, transitionSelectBoxDisturb);
                slcEntity.setData(records);
                return slcEntity;
            }
        };
    }

}
