/*
 * Wraps lists of tree dictionary entries in a TreeDictWrap and can store that wrap in the shared
 * TreeDictViewModel under a view-model name. The overloads build on one another. The Function
 * form, used as an RxJava mapping step, calls the SlcEntity form. That form copies the code and
 * message and, on success, calls the list form. Each shorter overload passes isSave as false.
 */
package android.slc.component.dict.utils;

import android.slc.base.R;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.api.slc.converter.SlcEntityErrorException;
import android.slc.component.dict.entity.ITreeDict;
import android.slc.component.dict.entity.TreeDictWrap;
import android.slc.component.dict.vmbox.TreeDictViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class TreeDictUtils {
    public static <T extends ITreeDict<T>> TreeDictWrap t2SysDictWrap(String viewModelName, List<T> list) {
        return t2SysDictWrap(viewModelName, list, false);
    }

    public static <T extends ITreeDict<T>> TreeDictWrap t2SysDictWrap(String viewModelName, List<T> list, boolean isSave) {
        TreeDictWrap dictWrap = new TreeDictWrap();
        dictWrap.setSysDictList(list);
        if (isSave) {
            // The wrap is handed to the shared TreeDictViewModel under viewModelName only when
            // isSave is true; the caller gets the same wrap either way.
            TreeDictViewModel.Companion.getInstance().putTreeDictWrap(viewModelName, dictWrap);
        }
        return dictWrap;
    }

    public static <T extends ITreeDict<T>> SlcEntity<TreeDictWrap> t2SysDictWrap(String viewModelName, SlcEntity<List<T>> entity) throws SlcEntityErrorException {
        return t2SysDictWrap(viewModelName, entity, false);
    }

    public static <T extends ITreeDict<T>> SlcEntity<TreeDictWrap> t2SysDictWrap(String viewModelName, SlcEntity<List<T>> entity, boolean isSave) throws SlcEntityErrorException {
        SlcEntity<TreeDictWrap> stringTreeDictSlcEntity = new SlcEntity<>();
        stringTreeDictSlcEntity.setCode(entity.getCode());
        stringTreeDictSlcEntity.setMessage(entity.getMessage());
        // A failed entity comes back with only its code and message and no data. A successful
        // entity whose list is null or empty throws SlcEntityErrorException with code 500 and a
        // localized message, rather than returning an empty wrap.
        if (entity.isSuccess()) {
            if (!CollectionUtils.isNotEmpty(entity.getData()))
                throw new SlcEntityErrorException(500, StringUtils.getString(R.string.label_data_is_null));
            stringTreeDictSlcEntity.setData(t2SysDictWrap(viewModelName, entity.getData(), isSave));
        }
        return stringTreeDictSlcEntity;
    }

    public static <T extends ITreeDict<T>> Function<SlcEntity<List<T>>, SlcEntity<TreeDictWrap>> t2SysDictWrapMap(final String viewModelName) {
        return t2SysDictWrapMap(viewModelName, false);
    }

    public static <T extends ITreeDict<T>> Function<SlcEntity<List<T>>, SlcEntity<TreeDictWrap>> t2SysDictWrapMap(final String viewModelName, final boolean isSave) {
        // The checked SlcEntityErrorException thrown inside this lambda can propagate because the
        // apply method of RxJava's Function declares Throwable.
        return (Function<SlcEntity<List<T>>, SlcEntity<TreeDictWrap>>) stringTreeDictSlcEntity ->
                t2SysDictWrap(viewModelName, (SlcEntity<List<T>>) stringTreeDictSlcEntity, isSave);
    }


}
