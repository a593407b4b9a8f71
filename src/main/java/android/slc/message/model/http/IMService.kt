/*
 * Declares Retrofit endpoints for the messaging backend, each returning an RxJava Observable of
 * SlcEntity that wraps the payload. POST calls send the request data classes of this package as
 * bodies, while GET calls pass plain values as query or path parameters. Nothing is sent until a
 * returned Observable is subscribed, so callers pick the threading and error handling.
 */
package android.slc.message.model.http

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.user.entity.PersonalInfo
import android.slc.message.model.entity.ActiveDetailInfo
import android.slc.message.model.entity.CommunityActivityInfo
import android.slc.message.model.entity.FriendListUserModel
import android.slc.message.model.entity.UserImSessionModel

import androidx.collection.ArrayMap

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface IMService {
    /**
     * userId goes out as a number here, while the other endpoints take String IDs.
     */
    @GET(value = "im/checkJoinGroup")
    public fun checkJoinGroup(
        @Query(value = "groupId") groupId: String, @Query(value = "userId")
        userId: Long,
    ): Observable<SlcEntity<Int>>

    @POST(value = "userFriend/saveFriend")
    public fun saveFriend(@Body request: SaveFriendRequest): Observable<SlcEntity<Any?>>

    @POST(value = "userInfo/getUserList")
    fun getFriendUserList(@Body request: FriendRequest): Observable<SlcEntity<FriendListUserModel>>

    /**
     * Reuses AddGroupMemberRequest as its body, the same type addGroupMember sends.
     */
    @POST("im/community/detail")
    fun getGroupInfo(@Body request: AddGroupMemberRequest): Observable<SlcEntity<GroupModel>>

    @GET("im/deleteByTxSessionId")
    fun deleteByTxSessionId(@Query("conversationID") conversationID: String): Observable<SlcEntity<Any?>>

    @GET("im/getShowSafetyInfo")
    fun getShowSafetyInfo(
        @Query("toUserId") toUserId: String,
        @Query("groupId") groupId: String,
    ): Observable<SlcEntity<Boolean>>

    @POST("report/saveReport")
    fun saveReport(@Body request: SaveReportRequest): Observable<SlcEntity<Any?>>

    @GET("report/getTypeList")
    fun getReportType(): Observable<SlcEntity<ArrayList<ReportTypeModel>>>

    @POST("community/addGroupMember")
    fun addGroupMember(@Body request: AddGroupMemberRequest): Observable<SlcEntity<Any?>>

    @POST("userInfo/exit")
    fun exit(): Observable<SlcEntity<Any?>>

    @GET("userInfo/getProhibition")
    fun getProhibition(): Observable<SlcEntity<ProhibitionModel>>

    @POST("userFriend/updateFriendRemark")
    fun updateAlias(@Body request: SetAliasRequest): Observable<SlcEntity<Any?>>


    /**
     * type=0 is fixed in the relative URL, so this call always asks for that one session type.
     */
    @GET("im/userImSession?type=0")
    fun getUserImSession(): Observable<SlcEntity<List<UserImSessionModel>>>

    /**
     * Both coordinates are required, since Double parameters cannot be null.
     */
    @GET("activity/getActivityDetail")
    fun getActiveDetail(
        @Query("id") id: Long,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
    ): Observable<SlcEntity<ActiveDetailInfo>>

    @GET("activity/communityActivityInfo/{communityId}")
    fun getCommunityActivityInfo(@Path("communityId") communityId: String): Observable<SlcEntity<CommunityActivityInfo>>

    /**
     * Takes a free-form, nullable key-value body, so its parameter names are not checked at
     * compile time.
     */
    @POST(value = "activity/getCommunityList")
    fun getChatGroupActivities(
        @Body param: ArrayMap<String, Any>?,
    ): Observable<SlcEntity<PersonalInfo>>

    /**
     * The wrapped result is declared nullable, so callers must handle a missing list.
     */
    @POST("communityMember/getCommunityMemberGroupList")
    fun getKickMemberGroup(@Body request: KickGroupRequest): Observable<SlcEntity<KickGroupResultList?>>
}
