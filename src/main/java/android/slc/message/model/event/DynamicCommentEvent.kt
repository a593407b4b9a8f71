/*
 * Counts are strings, not numbers; every field defaults to null except likeStatus, which is 0.
 */
package android.slc.message.model.event

class DynamicCommentEvent(var targetId: Long?=null, var likeNum: String?=null, var likeStatus: Int=0,var commentNum:String?=null)
//动态点赞，或评论数量
