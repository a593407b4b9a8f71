package android.slc.imcommon.model.event

/**
 * 类描述：IM登录状态变更事件，type 为 LoginEnum 的 type
 */
class IMLoginEvent(val type: Int)
