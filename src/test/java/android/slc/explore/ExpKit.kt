package android.slc.explore

import android.os.Looper
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.repository.remote.ActivityService
import android.slc.attchment.AttKit
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.utils.ViewUtil
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizapi.user.entity.UserInfo
import android.slc.bizbase.entity.PointInfoBean
import android.slc.explore.repository.ExploreService
import android.slc.or.SlcNu
import android.slc.or.SlcParam
import android.slc.rx.SlcRxJavaUtils
import android.slc.user.repository.remote.UserService
import android.view.View
import io.reactivex.rxjava3.core.Observable
import org.robolectric.Shadows.shadowOf

/** Test support for the explore tests: users, places, activities and posts made through the app's own services. */
object ExpKit {
    const val LAT = 30.2587
    const val LON = 120.1520

    val api: ExploreService get() = SlcNu.getInstance().create(ExploreService::class.java)

    fun <T> call(o: Observable<SlcEntity<T>>): SlcEntity<T> {
        var r: SlcEntity<T>? = null
        o.compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe({ r = it }, { throw it })
        AttKit.await { r != null }
        return r!!
    }

    /** Taps past the app's double-click guards: the fake clock restarts each test, ViewUtil's last click stays. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        ViewUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        view.performClick()
    }

    /** A date [hours] from now on the backend's (real) clock; System.currentTimeMillis is the test's fake one. */
    private fun at(hours: Double) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
        java.util.Date(java.time.Instant.now().toEpochMilli() + (hours * 3600000).toLong()))

    /** Signs [who] in with a nickname and avatar (sign-up rows show one) and, for [id] > 0, signs up through v1. */
    fun join(who: String, id: Long = 0) {
        AttKit.signIn(who)
        call(SlcNu.getInstance().create(UserService::class.java).saveUserInfo(UserInfo().apply { avatar = "https://img.example/$who.png"; nickName = "跑友$who" }))
        if (id > 0) call(api.actionBaoMing(SlcParam.newBuilder().put("activityId", id).build()))
    }

    fun place(name: String = "西湖断桥", lat: Double = LAT, lon: Double = LON): String =
        call(api.querySavePoiToId(PointInfoBean().apply { this.name = name; address = "北山街"; latitude = lat; longitude = lon })).data.id

    /** Signs [who] in, saves a place by the lake and publishes an activity there; the answer is its id. */
    fun organise(who: String, startInHours: Double = 48.0, edit: ActEntityV2.() -> Unit = {}): Long {
        join(who)
        val poi = place()
        return call(ActiveRepository.createActiveV2(ActEntityV2().apply {
            title = "湖边夜跑"; startDate = at(startInHours); endDate = at(startInHours + 3); peopleMaxNum = 10; payFlag = 0; sex = 0
            communityId = ""; mapPoiId = poi.toInt(); phone = "13912345678"; edit()
        })).data.id
    }

    /** Publishes a post of the signed-in user; the answer is its id. */
    fun post(text: String, edit: DynEntity.() -> Unit = {}): Long =
        call(SlcNu.getInstance().create(ActivityService::class.java).saveDynamic(DynEntity().apply {
            content = "[{\"type\":\"text\",\"info\":\"$text\"}]"; seeRange = 1; edit()
        })).data.id
}
