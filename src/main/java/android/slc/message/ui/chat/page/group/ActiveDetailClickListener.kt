/*
 * Turns a tap on an activity entry into an EnterDynamicEvent on the default EventBus. The status
 * is read from `active`, but the fields that are copied come from `data`. Status 5 or 6 only shows
 * a toast. Status 0, when the logged-in user owns the group, posts mode 3 with a filled ActEntity.
 * Every other case posts mode 1 with no entity.
 */
package android.slc.message.ui.chat.page.group

import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.component.dict.repository.local.LocalDictLib
import android.slc.message.model.entity.ActiveDetailInfo
import android.slc.message.model.event.EnterDynamicEvent
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMManager

import org.greenrobot.eventbus.EventBus

class ActiveDetailClickListener(
    private val active: ActiveDetailInfo?,
    private val activity: ChatGroupSettingActivity,
    private val activeId: String,
    private val data: ActiveDetailInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Repeated taps are dropped before any toast or event.
        if (ViewUtil.isFastDoubleClick()) {
            return
        }
        when (active?.activityInfo?.status) {
            5 -> {
                ToastUtils.showShort("活动已关闭")
            }
            6 -> {
                ToastUtils.showShort("活动已删除")
            }
            else -> {
                // A null `active` or status falls through to here and fails this check, so it
                // posts mode 1.
                if (active?.activityInfo?.status == 0) {
                    // The owner comes from the activity's mGroupInfo, so a null group info always
                    // counts as not the owner.
                    if (activity.mGroupInfo?.owner == V2TIMManager.getInstance().loginUser) {
                        val entity = ActEntity()
                        entity.id = data.activityInfo?.id
                        entity.startDate = data.activityInfo?.startDate
                        entity.endDate = data.activityInfo?.endDate
                        entity.mapPoiId = data.activityInfo?.poi?.id
                        entity.name = data.activityInfo?.poi?.name
                        entity.address = data.activityInfo?.poi?.address
                        // The stored sign-in type and sex are looked up by their string form in
                        // the local dictionaries. Only the labels and the sex value are taken from
                        // the entries found.
                        val item = LocalDictLib.findDictByCodeKey(
                            "sign_in_type", data.activityInfo?.signType.toString()
                        )
                        entity.signType = data.activityInfo?.signType
                        entity.signTypeName = item?.tdDictLabel
                        entity.isPublic = data.activityInfo?.isPublic ?: 0
                        entity.peopleMaxNum = data.activityInfo?.peopleMaxNum ?: 0
                        val sexInfo =
                            LocalDictLib.findDictByCodeKey("sex_limit", data.activityInfo?.sex.toString())
                        // toInt throws if the dictionary value is not numeric.
                        entity.sex = sexInfo?.tdDictValue?.toInt()
                        entity.sexName = sexInfo?.tdDictLabel
                        entity.temporaryCommunity = data.activityInfo?.temporaryCommunity ?: 0
                        entity.communityId = data.activityInfo?.communityId
                        // `activeId.toLong()` throws NumberFormatException unless the id is
                        // numeric, in both branches.
                        EventBus.getDefault()
                            .post(EnterDynamicEvent(activeId.toLong(), 3, entity))
                        return
                    }
                }
                EventBus.getDefault()
                    .post(EnterDynamicEvent(activeId.toLong(), 1))
            }
        }
    }
}
