/*
 * Turns a POI detail response into a PointInfoBean that carries the requested poiId and the
 * returned name, then stores it in the view model's poiOf.
 */
package android.slc.activity.ui.create

import android.slc.activity.entity.Poi
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.bizbase.entity.PointInfoBean

/**
 * POI 详情回调：仅把 [Poi.name] 映射回 [ActiveV2CreateVm.poiOf]，
 * 失败/空响应静默。
 */
class PoiDetailsObserver(
    private val poiId: String,
    private val vm: ActiveV2CreateVm,
) : SlcObserver<Poi>() {

    override fun onSucceed(data: Poi?) {
        // A null body returns early and leaves poiOf as it was.
        data ?: return
        val poiOf = PointInfoBean()
        poiOf.id = poiId
        poiOf.name = data.name
        vm.poiOf.set(poiOf)
    }

    override fun onFailed(errorCode: Int, errorMessage: String?) {}
}
