/*
 * Wraps the remote activity endpoints for callers as a stateless singleton, and also builds
 * generated page data and display strings for activity entities. Each network method asks SlcNu
 * for an ActivityService proxy on every call, forwards its arguments to the matching endpoint, and
 * returns the resulting Observable after applying the shared SlcRxJavaUtils transformer. actPage
 * builds a page of ActEntity objects in memory from dictionary lookups and fixed text instead of
 * calling the service. formatActInfo rewrites a display field on entities the caller already
 * holds.
 */
package android.slc.activity.repository.remote

import android.slc.activity.entity.ActiveDetailInfo
import android.slc.activity.entity.ActiveDetailInfoV2
import android.slc.activity.entity.ActivityBean
import android.slc.activity.entity.BaseListBean
import android.slc.activity.entity.CreateActiveResponse
import android.slc.activity.entity.PostSignUpInfo
import android.slc.adapter.PageModel
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.model.ResponseSaveDynamic
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizapi.activity.entity.GetActListBody
import android.slc.bizapi.attchment.entity.AttImage
import android.slc.component.dict.repository.local.LocalDictLib
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils

import cn.hutool.core.util.RandomUtil

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

import io.reactivex.rxjava3.core.Observable

/**
 * 描述：
 *     活动持久层
 */
object ActiveRepository {

    /**
     * Each network method follows this shape: a fresh service proxy from SlcNu, one endpoint call,
     * then the common transformer; no result is cached or shared between calls.
     */
    fun saveDynamic(dynEntity: DynEntity): Observable<SlcEntity<ResponseSaveDynamic>> {
        return SlcNu.getInstance().create(ActivityService::class.java).saveDynamic(dynEntity)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    /**
     * getMyList and getMyPublicList send the same GetActListBody type to different endpoints and
     * expect the same paged response type.
     */
    fun getMyList(upEntity: GetActListBody): Observable<SlcEntity<BaseListBean<ActivityBean>>> {
        return SlcNu.getInstance().create(ActivityService::class.java).getMyList(upEntity)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    fun getMyPublicList(upEntity: GetActListBody): Observable<SlcEntity<BaseListBean<ActivityBean>>> {
        return SlcNu.getInstance().create(ActivityService::class.java).getMyPublicList(upEntity)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    /**
     * The non-V2 create and update calls take ActEntity, while the V2 variants take ActEntityV2
     * and reply with ResponseSaveDynamic instead of CreateActiveResponse or an untyped body.
     */
    fun createActive(upEntity: ActEntity): Observable<SlcEntity<CreateActiveResponse>> {
        return SlcNu.getInstance().create(ActivityService::class.java).createActive(upEntity)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    fun createActiveV2(upEntity: ActEntityV2): Observable<SlcEntity<ResponseSaveDynamic>> {
        return SlcNu.getInstance().create(ActivityService::class.java).createActiveV2(upEntity)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    fun updateActive(upEntity: ActEntity): Observable<SlcEntity<Any>> {
        return SlcNu.getInstance().create(ActivityService::class.java).updateActive(upEntity)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    fun updateActiveV2(upEntity: ActEntityV2): Observable<SlcEntity<ResponseSaveDynamic>> {
        return SlcNu.getInstance().create(ActivityService::class.java).updateActiveV2(upEntity)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    /**
     * Sign-up and cancleSignUp post the same PostSignUpInfo payload, and both replies carry an
     * untyped Any body.
     */
    fun actionSignUp(params: PostSignUpInfo): Observable<SlcEntity<Any>> {
        return SlcNu.getInstance().create(ActivityService::class.java).actionSignUp(params)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    fun cancleSignUp(params: PostSignUpInfo): Observable<SlcEntity<Any>> {
        return SlcNu.getInstance().create(ActivityService::class.java).cancleSignUp(params)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    fun getActiveDetail(
        activeId: Long, latitude: Double, longitude: Double
    ): Observable<SlcEntity<ActiveDetailInfo>> {
        // The arguments are reordered here because the service declares longitude before latitude;
        // each value still goes to the query parameter of the same name.
        return SlcNu.getInstance().create(ActivityService::class.java)
            .getActiveDetail(activeId, longitude, latitude)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    fun getActiveDetailV2(activeId: Long): Observable<SlcEntity<ActiveDetailInfoV2>> {
        return SlcNu.getInstance().create(ActivityService::class.java)
            .getActiveDetailV2(activeId)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    /**
     * Builds one page of size generated entities with no network call, wrapped in SlcEntity so
     * callers can treat it like a server reply; offset only seeds the ids, and a size of zero
     * yields an empty page.
     */
    suspend fun actPage(offset: Int, size: Int): SlcEntity<PageModel<ActEntity>> {
        return SlcEntity.getSlcEntityByData(PageModel.createPageModel<ActEntity>(offset, size,
            ArrayList<ActEntity>()
                .apply {
                    repeat(size) { index ->
                        val actEntity: ActEntity =
                            ActEntity().apply {
                                // Ids are offset times index, so the first entry is always 0 and
                                // offset 0 gives every entry id 0; for offset 2 and size 3 the ids
                                // are 0, 2 and 4.
                                this.id = (offset * index).toLong()
                                this.title = "活动名称" + this.id
                                this.startDate = TimeUtils.getNowString()
                                this.endDate = TimeUtils.getNowString()
                                this.provinceName = "北京"
                                this.cityName = "北京市"
                                this.areaName = "朝阳区"
                                this.address = "某园区" + this.id
                                this.content = "活动说明活动说明活动说明活动说明活动说明活动说明"
                                this.coverImage =
                                    "https://pic.meitukk.com/uploads/meitukk/dm/20230621/230621045810441.jpg"
                                // Sex and sign type come from the local dictionary entries with
                                // code key 1; the non-null assertion throws if such an entry is
                                // missing, which aborts building the whole page.
                                this.sex =
                                    LocalDictLib.findDictByCodeKey("sex_limit", "1")!!.tdDictValue.toInt()
                                this.sexName =
                                    LocalDictLib.findDictByCodeKey("sex_limit", "1")!!.tdDictLabel
                                // One more than the id, so with the ids above the limits are 1, 3
                                // and 5.
                                this.peopleMaxNum = (this.id + 1).toInt()
                                this.signType =
                                    LocalDictLib.findDictByCodeKey("sign_in_type", "1")!!.tdDictValue.toInt()
                                this.signTypeName =
                                    LocalDictLib.findDictByCodeKey("sign_in_type", "1")!!.tdDictLabel
                                this.image = arrayListOf(
                                    "https://p7.itc.cn/q_70/images03/20221010/1e168f2df675464e87366fb7214b2db4.jpeg",
                                    "https://pic.meitukk.com/uploads/meitukk/dm/20230622/230622045223599.jpg",
                                    "https://m.360buyimg.com/babel/jfs/t1/30987/4/17403/24699/634fc5d8E4356224b/1a281dd2e946c752.jpg",
                                    "https://n.sinaimg.cn/sinacn20107/685/w599h886/20190427/c91a-hvvuiyp2168363.jpg",
                                ).let {
                                    mutableListOf(
                                        AttImage().apply {
                                            this.serials = "1"
                                            // randomInt(4) picks an index from 0 to 3 in the
                                            // four-item list above, so images may repeat within
                                            // one entity, while the serials stay fixed at 1 to 4
                                            // in order.
                                            this.imageuri = it[RandomUtil.randomInt(4)]
                                        }, AttImage().apply {
                                            this.serials = "2"
                                            this.imageuri = it[RandomUtil.randomInt(4)]
                                        }, AttImage().apply {
                                            this.serials = "3"
                                            this.imageuri = it[RandomUtil.randomInt(4)]
                                        }, AttImage().apply {
                                            this.serials = "4"
                                            this.imageuri = it[RandomUtil.randomInt(4)]
                                        }
                                    )
                                }
                            }
                        this.add(actEntity)
                    }
                })
        );
    }

    /**
     * Sets showActTime on each entity that has both a start and an end date string, parsing both
     * with the pattern yyyy-MM-dd HH:mm:ss; entities missing either one keep their current value.
     */
    fun formatActInfo(actEntityList: List<ActEntity>?) {
        //格式化活动时间
        CollectionUtils.forAllDo(actEntityList) { _, entity ->
            if (StringUtils.isEmpty(entity.startDate).not()
                && StringUtils.isEmpty(entity.endDate).not()
            ) {
                TimeUtils.string2Date(entity.startDate, "yyyy-MM-dd HH:mm:ss").let {
                    // The result holds the start month-day, the Chinese weekday and the start
                    // time, then only the end time, so an event from 09:30 to 11:00 ends in
                    // 09:30-11:00 and the end day is not shown.
                    TimeUtils.string2Date(entity.endDate, "yyyy-MM-dd HH:mm:ss")
                        .let { date2 ->
                            entity.showActTime =
                                "${TimeUtils.date2String(it, "MM-dd")} ${TimeUtils.getChineseWeek(it)} ${
                                    TimeUtils.date2String(
                                        it,
                                        "HH:mm"
                                    )
                                }-${TimeUtils.date2String(date2, "HH:mm")}"
                        }
                }
            }
        }
    }
}
