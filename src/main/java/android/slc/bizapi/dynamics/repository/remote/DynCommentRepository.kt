/*
 * Produces a page of comments for a target without any network call. Each top-level DynComment
 * gets fixed text, the current time and a randomly chosen avatar. The list is then wrapped in a
 * PageModel and an SlcEntity. Nested buildList blocks construct second- and third-level DynComment
 * objects whose parentId points at the comment that encloses them.
 */
package android.slc.bizapi.dynamics.repository.remote

import android.slc.adapter.PageModel
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.dynamics.entity.DynComment
import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.RandomUtil

object DynCommentRepository {

    /**
     * Builds exactly size top-level comments, so size 0 yields an empty page.
     */
    suspend fun getCommentList(targetId: Long, offset: Int, size: Int): SlcEntity<PageModel<DynComment>> {
        val tempList = mutableListOf<DynComment>()

        repeat(size) { index ->
            val comment = DynComment().apply {
                // id is offset times index, so offset 20 gives ids 0, 20 and 40 for indices 0, 1
                // and 2.
                id = (offset * index).toLong()
                this.targetId = targetId
                targetTitle = "目标title"
                type = 3
                // parentId is the loop index, and nickName below embeds it, so index 3 gives a
                // name ending in 3.
                parentId = index.toLong()
                userId = 1
                nickName = "一级用户$parentId"
                likeNum = 100
                content = "一级评论内容一级评论内容$index"
                createTime = DateUtil.now()
                likeStatus = 0
                // RandomUtil.randomInt(4) returns a value from 0 to 3, one index into the
                // four-entry avatar list.
                userAvatar = arrayListOf(
                    "https://p7.itc.cn/q_70/images03/20221010/1e168f2df675464e87366fb7214b2db4.jpeg",
                    "https://pic.meitukk.com/uploads/meitukk/dm/20230622/230622045223599.jpg",
                    "https://m.360buyimg.com/babel/jfs/t1/30987/4/17403/24699/634fc5d8E4356224b/1a281dd2e946c752.jpg",
                    "https://n.sinaimg.cn/sinacn20107/685/w599h886/20190427/c91a-hvvuiyp2168363.jpg",
                )[RandomUtil.randomInt(4)]
            }

            // The random value below 10 passed to buildList is only the initial capacity hint, not
            // an element count.
            comment.childrenList = buildList<DynComment>(RandomUtil.randomInt(10)) {
                val tempChildrenCommentList = this
                val tempComment = DynComment().apply {
                    // For offset 20, index 3 and a current list size of 0, this gives id 61.
                    id = (offset * index + 1 + tempChildrenCommentList.size).toLong()
                    this.targetId = targetId
                    targetTitle = "目标title"
                    type = 3
                    this.parentId = comment.id
                    userId = 1
                    nickName = "二级用户${tempChildrenCommentList.size}"
                    likeNum = 100
                    content = "二级评论内容二级评论内容${tempChildrenCommentList.size}"
                    createTime = DateUtil.now()
                    likeStatus = 0
                    userAvatar = arrayListOf(
                        "https://p7.itc.cn/q_70/images03/20221010/1e168f2df675464e87366fb7214b2db4.jpeg",
                        "https://pic.meitukk.com/uploads/meitukk/dm/20230622/230622045223599.jpg",
                        "https://m.360buyimg.com/babel/jfs/t1/30987/4/17403/24699/634fc5d8E4356224b/1a281dd2e946c752.jpg",
                        "https://n.sinaimg.cn/sinacn20107/685/w599h886/20190427/c91a-hvvuiyp2168363.jpg",
                    )[RandomUtil.randomInt(4)]
                }
                // parentId inside this block comes from tempComment.id, linking the third level to
                // the second.
                tempComment.childrenList = buildList<DynComment>(RandomUtil.randomInt(10)) {
                    val tempThirdChildrenCommentList = this
                    DynComment().apply {
                        id = (offset * index + 1 + tempThirdChildrenCommentList.size).toLong()
                        this.targetId = targetId
                        targetTitle = "目标title"
                        type = 3
                        this.parentId = tempComment.id
                        userId = 1
                        nickName = "三级用户${tempThirdChildrenCommentList.size}"
                        likeNum = 100
                        content = "三级评论内容三级评论内容${tempThirdChildrenCommentList.size}"
                        createTime = DateUtil.now()
                        likeStatus = 0
                        userAvatar = arrayListOf(
                            "https://p7.itc.cn/q_70/images03/20221010/1e168f2df675464e87366fb7214b2db4.jpeg",
                            "https://pic.meitukk.com/uploads/meitukk/dm/20230622/230622045223599.jpg",
                            "https://m.360buyimg.com/babel/jfs/t1/30987/4/17403/24699/634fc5d8E4356224b/1a281dd2e946c752.jpg",
                            "https://n.sinaimg.cn/sinacn20107/685/w599h886/20190427/c91a-hvvuiyp2168363.jpg",
                        )[RandomUtil.randomInt(4)]
                    }
                }
            }


            tempList += comment
        }

        // offset and size are passed through unchanged, together with the generated list.
        return SlcEntity.getSlcEntityByData(
            PageModel.createPageModel(
                offset, size, tempList
            )
        )
    }
}
