package android.slc.imcommon.model.event

/**
 * 类描述：IM用户资料变更事件
 */
class UserInfoChangedEvent(val userId: String)
