/*
 * Serves LocalDictLib lists wrapped as SlcEntity of TreeDictWrap, either as an Observable or from
 * a suspend function. Both paths wrap the raw list, null-check it, then convert it with
 * TreeDictUtils for the given code.
 */
package android.slc.component.dict.repository.local

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizbase.repository.remote.DataTransformUtils
import android.slc.component.dict.entity.TreeDictWrap
import android.slc.component.dict.utils.TreeDictUtils
import android.slc.rx.SlcRxJavaUtils

import io.reactivex.rxjava3.core.Observable

object LocalDictRepository {

    fun getDictList(code: String): Observable<SlcEntity<TreeDictWrap>> {
        // Starting from just(code) puts the map lookup inside the stream, and
        // applyOoAndroidSchedulers sets which threads it runs on.
        return Observable.just(code)
            .map { SlcEntity.getSlcEntityByData(LocalDictLib.DICT_MAP[it]) }
            .map(DataTransformUtils.checkNullMap())
            .map(TreeDictUtils.t2SysDictWrapMap(code))
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
    }

    /**
     * Runs the same steps inline in the caller's coroutine, without the scheduler switch.
     */
    suspend fun getDictListSync(code: String): SlcEntity<TreeDictWrap> {
        val rawDataEntity = SlcEntity.getSlcEntityByData(LocalDictLib.DICT_MAP[code])
        DataTransformUtils.checkNull(rawDataEntity)
        return TreeDictUtils.t2SysDictWrap(code, rawDataEntity)
    }
}
