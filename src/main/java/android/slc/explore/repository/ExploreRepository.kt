/*
 * Builds a page of explore records in memory rather than fetching them, and wraps it in a
 * PageModel inside an SlcEntity. Each record gets fixed province, city and area text, an id and
 * address from its page position, a visibility value and label from the local dictionary, four
 * images and an avatar picked at random from one list, and a random distance.
 */
package android.slc.explore.repository

import android.slc.adapter.PageModel
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.attchment.entity.AttImage
import android.slc.component.dict.repository.local.LocalDictLib
import android.slc.explore.entity.ExpEntity
import cn.hutool.core.util.RandomUtil

object ExploreRepository {
    /**
     * 探一下首页列表
     * @param offset 页码
     * @param size 页大小
     * @return 页数据
     */
    suspend fun expPage(offset: Int, size: Int): SlcEntity<PageModel<ExpEntity>>  {
        // A size of zero or less makes the loop empty, so the page holds no records.
        val records = mutableListOf<ExpEntity>()
        for (i in 0 until size) {
            var exp =  ExpEntity()
            // Ids are offset times size plus index, so ids are unique within and across pages;
            // offset 2, size 3 gives 6, 7, 8.
            exp.id = offset.toLong() * size + i
            exp.provinceName = "北京"
            exp.cityName = "北京市"
            exp.areaName = "朝阳区"
            exp.address = "某园区"+exp.id
            //主图：需要根据接口返回值修改
            exp.coverImage = "https://pic.meitukk.com/uploads/meitukk/dm/20230621/230621045810441.jpg"
            // 可见范围
            val visiable = LocalDictLib.findDictByCodeKey("dynamics_status","1")
            // The lookup is asserted non-null, so a dictionary missing code "dynamics_status" with
            // key "1" throws here, and a non-numeric value fails in toInt.
            exp.seeRange = visiable!!.tdDictValue.toInt()
            exp.seeRangeName = LocalDictLib.findDictByCodeKey("dynamics_status","1")!!.tdDictLabel
            //图片列表
            val imageList = listOf(
                "https://p7.itc.cn/q_70/images03/20221010/1e168f2df675464e87366fb7214b2db4.jpeg",
                "https://pic.meitukk.com/uploads/meitukk/dm/20230622/230622045223599.jpg",
                "https://m.360buyimg.com/babel/jfs/t1/30987/4/17403/24699/634fc5d8E4356224b/1a281dd2e946c752.jpg",
                "https://n.sinaimg.cn/sinacn20107/685/w599h886/20190427/c91a-hvvuiyp2168363.jpg")
            // randomInt(4) yields 0 to 3, matching the four list indices. Each pick is
            // independent, so one record can repeat an image.
            exp.image = mutableListOf(
                AttImage().apply {this.serials = "1" ;this.imageuri = imageList.get(RandomUtil.randomInt(4))},
                AttImage().apply {this.serials = "2" ;this.imageuri = imageList.get(RandomUtil.randomInt(4))},
                AttImage().apply {this.serials = "3" ;this.imageuri = imageList.get(RandomUtil.randomInt(4))},
                AttImage().apply {this.serials = "4" ;this.imageuri = imageList.get(RandomUtil.randomInt(4))})
            //发布时间/发布者信息：需要根据接口返回值修改
            exp.publishTime = "2025-01-19 00:00:00"
            // Publisher ids come from the index alone, so unlike record ids they repeat on every
            // page.
            exp.publishUserId = i.toLong()
            exp.publishUserNikeName = "用户昵称$i"
            exp.publishUserAvatar = imageList.get(RandomUtil.randomInt(4))
            // Distance is a random value from 0 up to 10.
            exp.distance = RandomUtil.randomDouble(0.0, 10.0)
            records.add(exp)
        }
        // The offset and size are passed through unchanged with the records.
        return  SlcEntity.getSlcEntityByData(PageModel.createPageModel(offset,size,records))
    }


}
