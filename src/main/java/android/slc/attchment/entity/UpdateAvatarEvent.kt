package android.slc.attchment.entity

/**
 * @Description 头像已更新事件
 */
class UpdateAvatarEvent
