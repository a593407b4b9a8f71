/*
 * List-page view model sub for ActEntity that receives the details and linked-dynamics taps
 * forwarded by ActBaseListVd.
 */
package android.slc.activity.ui.list

import android.slc.base.ui.vd.list.BaseListPageVmSub
import android.slc.bizapi.activity.entity.ActEntity

abstract class ActBaseListVmSub : BaseListPageVmSub<ActEntity>() {
    fun onShowActDetails(actEntity: ActEntity) {

    }

    fun onShowLinkDynamic(actEntity: ActEntity) {

    }
}
