package android.slc.message.model.event

/**
 * 打开用户主页
 */
class PersonPageEvent(var uid: String)
