package android.slc.imcommon.model.event

import com.tencent.imsdk.v2.V2TIMUserStatus

/**
 * 类描述：用户在线状态变更通知事件
 */
class IMLoginStatusChangeEvent(
    var list: List<V2TIMUserStatus>
) {

}
