package android.slc.dynamics.repository.remote

import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.model.ResponseSaveDynamic
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.dynamics.entity.ResponseGuideInfo
import android.slc.dynamics.entity.CommentListLevelOneEntity
import android.slc.dynamics.entity.SubComment
import android.slc.dynamics.ui.comment.CommentCondition
import android.slc.dynamics.ui.comment.PublishCommentInfo

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 描述: 动态服务请求接口类
 */
@JvmSuppressWildcards
interface DynamicsService {

    /**
     * 描述: 请求发布动态接口
     * @param dynEntity 动态实体类
     */
    @POST("dynamic/saveDynamic")
    fun saveDynamic(@Body dynEntity: DynEntity): Observable<SlcEntity<ResponseSaveDynamic>>


    /**
     * 描述: 请求动态发布攻略
     * @param type 攻略类型
     */
    @GET("strategyGuide/content/{type}")
    fun getStrategyGuideInfo(@Path("type") type: Int): Observable<SlcEntity<ResponseGuideInfo>>

    /**
     * 描述: 请求评论列表数据
     * @param condition 评论条件
     */
    @POST("comment/getCommentList")
    fun getCommentList(@Body condition: CommentCondition): Observable<SlcEntity<CommentListLevelOneEntity>>

    /**
     * 描述: 评论删除操作
     * @param data 删除评论条件
     */
    @POST("comment/deleteComment")
    fun getCommentDetlete(@Body data: MutableMap<String, Any>): Observable<SlcEntity<Any>>

    /**
     * 描述: 评论详情，请求下级评论 查询一级评论下面的二级评论
     * @param condition 评论条件
     */
    @POST("comment/getCommentIncludeSon")
    fun getCommentIncludeSon(@Body condition: CommentCondition): Observable<SlcEntity<SubComment>>

    /**
     * 描述: 发布评论
     * @param condition 评论请求条件
     */
    @POST("comment/saveComment")
    fun sendComment(@Body condition: PublishCommentInfo): Observable<SlcEntity<Any>>


}
