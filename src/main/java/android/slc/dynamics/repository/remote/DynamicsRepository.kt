/*
 * Wraps the remote dynamics and comment endpoints as RxJava Observables, and also builds fake
 * paged dynamics data and display fields for list items. Each remote method gets a DynamicsService
 * proxy from SlcNu, calls the matching endpoint and composes
 * SlcRxJavaUtils.applyOoAndroidSchedulers(), so callers only subscribe. dynPage needs no network.
 * Lists from it or from the server can then go through formatDynEntity and formatActInfo, which
 * change the passed entities in place to fill coverImage and showActTime.
 */
package android.slc.dynamics.repository.remote

import android.slc.adapter.PageModel
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.model.ResponseSaveDynamic
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.attchment.entity.AttImage
import android.slc.bizapi.dynamics.entity.ResponseGuideInfo
import android.slc.component.dict.repository.local.LocalDictLib
import android.slc.dynamics.entity.CommentListLevelOneEntity
import android.slc.dynamics.entity.SubComment
import android.slc.dynamics.ui.comment.CommentCondition
import android.slc.dynamics.ui.comment.PublishCommentInfo
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils

import cn.hutool.core.util.RandomUtil

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

import io.reactivex.rxjava3.core.Observable

/**
 * 描述: 动态服务请求
 */
object DynamicsRepository {


    /**
     * 描述: 请求发布动态
     * @param dynEntity 动态实体类
     */
    fun saveDynamic(dynEntity: DynEntity): Observable<SlcEntity<ResponseSaveDynamic>> {
        // A new service proxy is requested on every call, because this object caches no instance;
        // the other remote methods repeat the same steps.
        return SlcNu.getInstance().create(DynamicsService::class.java)
                .saveDynamic(dynEntity)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
    }

    /**
     * 描述: 请求动态发布攻略
     * @param type 攻略类型
     */
    fun getStrategyGuideInfo(type: Int): Observable<SlcEntity<ResponseGuideInfo>> {
        return SlcNu.getInstance().create(DynamicsService::class.java)
                .getStrategyGuideInfo(type)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
    }

    /**
     * 描述: 请求评论列表数据
     * @param condition 评论评论请求条件
     */
    fun getCommentList(condition: CommentCondition): Observable<SlcEntity<CommentListLevelOneEntity>> {
        return SlcNu.getInstance().create(DynamicsService::class.java)
                .getCommentList(condition)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
    }

    /**
     * 描述: 评论删除操作
     * @param data 删除评论条件
     */
    fun getCommentDetlete(data: MutableMap<String, Any>): Observable<SlcEntity<Any>> {
        return SlcNu.getInstance().create(DynamicsService::class.java)
                .getCommentDetlete(data)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
    }

    /**
     * 描述: 评论详情，请求下级评论 查询一级评论下面的二级评论
     * @param condition 评论评论请求条件
     */
    fun getCommentIncludeSon(condition: CommentCondition): Observable<SlcEntity<SubComment>> {
        return SlcNu.getInstance().create(DynamicsService::class.java)
                .getCommentIncludeSon(condition)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
    }

    /**
     * 描述: 发布评论
     * @param comment 评论请求条件
     */
    fun sendComment(comment: PublishCommentInfo): Observable<SlcEntity<Any>> {
        return SlcNu.getInstance().create(DynamicsService::class.java)
                .sendComment(comment)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
    }

    /**
     * 描述: 生成本地模拟的动态分页数据
     * @param offset 页偏移
     * @param size 每页条数
     */
    suspend fun dynPage(offset: Int, size: Int): SlcEntity<PageModel<DynEntity>> {
        // Builds size entries in a loop; a size of zero or less leaves the list empty and still
        // returns a page.
        val list = mutableListOf<DynEntity>()
        for (i in 0..<size) {
            DynEntity().also {
                // Ids are offset times index, so the first entry of every page has id 0; for
                // example offset 3 with size 3 gives ids 0, 3, 6, which also feed the title and
                // address text.
                it.id = (offset * i).toLong()
                it.title = "动态名称${it.id}"
                it.provinceName = "北京"
                it.cityName = "北京市"
                it.areaName = "朝阳区"
                it.address = "某园区${it.id}"
                it.content = "动态说明动态说明动态说明动态说明动态说明"
                // Both visibility fields come from the local dictionary entry with code
                // dynamics_status and key 1; if that entry is absent the !! throws, and a
                // non-numeric tdDictValue makes toInt throw.
                it.seeRange = LocalDictLib.findDictByCodeKey("dynamics_status", "1")!!.tdDictValue.toInt()
                it.seeRangeName = LocalDictLib.findDictByCodeKey("dynamics_status", "1")!!.tdDictLabel
                val urls = arrayListOf(
                    "https://p7.itc.cn/q_70/images03/20221010/1e168f2df675464e87366fb7214b2db4.jpeg",
                    "https://pic.meitukk.com/uploads/meitukk/dm/20230622/230622045223599.jpg",
                    "https://m.360buyimg.com/babel/jfs/t1/30987/4/17403/24699/634fc5d8E4356224b/1a281dd2e946c752.jpg",
                    "https://n.sinaimg.cn/sinacn20107/685/w599h886/20190427/c91a-hvvuiyp2168363.jpg"
                )
                // The four images get serials 1 to 4 and a URL chosen by randomInt(4), an index
                // from 0 to 3, so one entry can repeat the same picture.
                it.imageList = mutableListOf(
                    AttImage().also { img -> img.serials = "1"; img.imageuri = urls[RandomUtil.randomInt(4)] },
                    AttImage().also { img -> img.serials = "2"; img.imageuri = urls[RandomUtil.randomInt(4)] },
                    AttImage().also { img -> img.serials = "3"; img.imageuri = urls[RandomUtil.randomInt(4)] },
                    AttImage().also { img -> img.serials = "4"; img.imageuri = urls[RandomUtil.randomInt(4)] }
                )
                // Start and end are both the current time string, so formatActInfo renders the
                // same HH:mm on both sides of the range.
                it.actStartDate = TimeUtils.getNowString()
                it.actEndDate = TimeUtils.getNowString()
                it.publishTime = "2025-01-19 00:00:00"
                // Counts are random from 0 to 209, because the limit 210 is exclusive.
                it.likeNum = RandomUtil.randomInt(210)
                it.commentNum = RandomUtil.randomInt(210)
                it.forwardNum = RandomUtil.randomInt(210)
                // Even indexes get type 2 and odd ones type 3, so a page alternates 2, 3, 2 and so
                // on.
                it.dynType = when (i % 2) {
                    0 -> 2
                    else -> 3
                }
                // Publisher id and nickname depend only on the index, so the same users recur on
                // every page.
                it.publishUserId = i.toLong()
                it.publishUserNikeName = "用户昵称${i}"
                it.publishUserAvatar = urls[RandomUtil.randomInt(4)]
            }.let {
                list.add(it)
            }
        }

        // offset and size go unchanged into the PageModel, together with the built list.
        return SlcEntity.getSlcEntityByData(PageModel.createPageModel(offset, size, list))
    }

    /**
     * 描述: 赋值动态封面
     * @param dynEntityList 动态列表数据
     */
    fun formatDynEntity(dynEntityList: List<DynEntity>?) {
        // Entries with an empty image list keep whatever coverImage they already had.
        CollectionUtils.forAllDo(dynEntityList) { _, it ->
            if (CollectionUtils.isNotEmpty(it.imageList)) {
                // The cover is the URI of the first image in list order, not the one with the
                // lowest serials.
                it.coverImage = it.imageList[0].imageuri
            }
        }
    }


    /**
     * 描述: 赋值活动展示时间
     * @param dynEntityList 动态列表数据
     */
    fun formatActInfo(dynEntityList: List<DynEntity>?) {
        // Only entries where both dates are non-empty get formatted, and both dates must match
        // yyyy-MM-dd HH:mm:ss.
        CollectionUtils.forAllDo(dynEntityList) { _, it ->
            if (!StringUtils.isEmpty(it.actStartDate) && !StringUtils.isEmpty(it.actEndDate)) {
                val startDate =
                    TimeUtils.string2Date(it.actStartDate, "yyyy-MM-dd HH:mm:ss")
                val endDate =
                    TimeUtils.string2Date(it.actEndDate, "yyyy-MM-dd HH:mm:ss")
                // Joins the start date's month-day and Chinese weekday with the start and end
                // times; for example, a start at 09:30 and an end at 11:30 give MM-dd, the
                // weekday, then 09:30-11:30, and the end date's own day is never shown.
                it.showActTime = TimeUtils.date2String(startDate, "MM-dd") + " " +
                        TimeUtils.getChineseWeek(startDate) + " " +
                        TimeUtils.date2String(startDate, "HH:mm") + "-" +
                        TimeUtils.date2String(endDate, "HH:mm")
            }
        }
    }
}
