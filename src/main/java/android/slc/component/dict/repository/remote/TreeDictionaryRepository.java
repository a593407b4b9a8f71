/*
 * Loads tree dictionaries as Observables. When useCache is true and the TreeDictViewModel
 * singleton already holds the key, it returns the cached data; otherwise it requests
 * TreeDictionaryService through SlcNu. A successful, non-empty response is turned into a
 * TreeDictWrap by putDictList, which also caches it under the same key, so later cached calls skip
 * the request. The remote stream then gets its schedulers from applyOoAndroidSchedulers.
 */
package android.slc.component.dict.repository.remote;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.api.slc.converter.SlcEntityErrorException;
import android.slc.component.dict.entity.TreeDict;
import android.slc.component.dict.entity.TreeDictWrap;
import android.slc.component.dict.vmbox.TreeDictViewModel;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * 从服务器中获取树字典信息
 *
 */

public class TreeDictionaryRepository {

    /**
     * Uses the cache by default.
     */
    public static Observable<SlcEntity<TreeDictWrap>> dictionary(String code) {
        return dictionary(code, true);
    }

    public static Observable<SlcEntity<TreeDictWrap>> dictionary(String code, boolean useCache) {
        TreeDictViewModel treeDictViewModel = TreeDictViewModel.Companion.getInstance();
        // The cached path returns at once through Observable.just without the scheduler compose,
        // so it emits on whichever thread subscribes.
        if (useCache && treeDictViewModel.dictListIsExist(code)) {
            return Observable.just(SlcEntity.getSlcEntityByData(treeDictViewModel.getSysDictWrap(code)));
        }

        return SlcNu.getInstance().create(TreeDictionaryService.class).dictionary(code)
                .map(new Function<SlcEntity<List<TreeDict>>, SlcEntity<TreeDictWrap>>() {
                    @Override
                    public SlcEntity<TreeDictWrap> apply(SlcEntity<List<TreeDict>> listSlcEntity) throws Exception {
                        // The result copies the server code and message. On a non-success response
                        // the data stays unset and nothing is cached, so subscribers must check
                        // success themselves.
                        SlcEntity<TreeDictWrap> dictSlcEntity = new SlcEntity<>();
                        dictSlcEntity.setCode(listSlcEntity.getCode());
                        dictSlcEntity.setMessage(listSlcEntity.getMessage());
                        if (listSlcEntity.isSuccess()) {
                            List<TreeDict> data = listSlcEntity.getData();
                            // A success carrying a null or empty list is turned into an error:
                            // throwing inside map ends the stream with onError carrying
                            // SlcEntityErrorException, code 500.
                            if (CollectionUtils.isNotEmpty(data)) {
                                TreeDictWrap dictWrap = treeDictViewModel.putDictList(code, data);
                                dictSlcEntity.setData(dictWrap);
                            } else {
                                throw new SlcEntityErrorException(500, StringUtils.getString(android.slc.base.R.string.label_data_is_null));
                            }
                        }
                        return dictSlcEntity;
                    }
                })
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }


    /**
     * Defaults to no parent id and using the cache.
     */
    public static Observable<SlcEntity<TreeDictWrap>> childListOnly(String code) {
        return childListOnly(code, null, true);
    }

    public static Observable<SlcEntity<TreeDictWrap>> childListOnly(String code, boolean useCache) {
        return childListOnly(code, null, useCache);
    }

    public static Observable<SlcEntity<TreeDictWrap>> childListOnly(String code, String parentId) {
        return childListOnly(code, parentId, true);

    }

    public static Observable<SlcEntity<TreeDictWrap>> childListOnly(String oriCode, String parentId, boolean useCache) {

        // The request always sends the original code; parentId is added only when it is non-empty.
        SlcParam.Builder builder = SlcParam.newBuilder();
        builder.put("code", oriCode);

        // 带父级 id 时使用独立的缓存键
        String code = oriCode;
        if (!StringUtils.isEmpty(parentId)) {
            builder.put("parentId", parentId);
            // For example, code "area" with parentId "12" gives the key "area:p-12", kept apart
            // from the plain "area" entry.
            code = oriCode + ":p-" + parentId;

        }
        TreeDictViewModel treeDictViewModel = TreeDictViewModel.Companion.getInstance();
        if (useCache && treeDictViewModel.dictListIsExist(code)) {
            return Observable.just(SlcEntity.getSlcEntityByData(treeDictViewModel.getSysDictWrap(code)));
        }

        // The anonymous class cannot capture code because it is reassigned, so an effectively
        // final copy is taken here.
        String codeFinalTemp = code;
        return SlcNu.getInstance().create(TreeDictionaryService.class).childListOnly(builder.build())
                .map(new Function<SlcEntity<List<TreeDict>>, SlcEntity<TreeDictWrap>>() {
                    @Override
                    public SlcEntity<TreeDictWrap> apply(SlcEntity<List<TreeDict>> listSlcEntity) throws Exception {
                        SlcEntity<TreeDictWrap> dictSlcEntity = new SlcEntity<>();
                        dictSlcEntity.setCode(listSlcEntity.getCode());
                        dictSlcEntity.setMessage(listSlcEntity.getMessage());

                        if (listSlcEntity.isSuccess()) {
                            List<TreeDict> data = listSlcEntity.getData();
                            if (CollectionUtils.isNotEmpty(data)) {
                                // Caches under the derived key, not oriCode, so later calls with
                                // the same parent find it.
                                TreeDictWrap dictWrap = treeDictViewModel.putDictList(codeFinalTemp, data);
                                dictSlcEntity.setData(dictWrap);
                            } else {
                                throw new SlcEntityErrorException(500, StringUtils.getString(android.slc.base.R.string.label_data_is_null));
                            }
                        }

                        return dictSlcEntity;
                    }
                })
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

}
