/*
 * Models the detail of one activity as decoded by Gson: each @SerializedName key fills the field
 * beside it, and nested JSON objects fill the static member classes, so one fromJson call builds
 * the whole tree. Boxed fields such as Long, Integer and Double stay null when a key is absent,
 * while int and long fields fall back to 0, so only the boxed ones tell missing apart from zero.
 * Fields typed Object take whatever Gson's default mapping builds for the JSON value. Every class
 * implements Serializable, so the tree can go through Java serialization, provided the values held
 * in Object fields are serializable too.
 */
package android.slc.activity.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * mainDynamicInfo and shareDynamicInfo share the DynamicInfo shape, so one decoding path covers
 * both posts; either one is null when its key is missing.
 */
public class ActiveDetailInfo implements Serializable {

    @SerializedName("activityInfo")
    public ActivityInfo activityInfo;
    /**
     * These counters are plain ints, so an absent key and a real zero both read as 0.
     */
    @SerializedName("friendCompleteNum")
    public int friendCompleteNum;
    @SerializedName("friendQuietlyNum")
    public int friendQuietlyNum;
    @SerializedName("mainDynamicInfo")
    public DynamicInfo mainDynamicInfo;
    @SerializedName("mentionNum")
    public int mentionNum;
    @SerializedName("shareDynamicInfo")
    public DynamicInfo shareDynamicInfo;

    /**
     * Holds the activity itself; poi nests a PointInfo and signUpList holds a list of
     * ActiveMember, giving three levels under the top object.
     */
    public static class ActivityInfo implements Serializable{
        @SerializedName("communityId")
        public String communityId;
        /**
         * Start and end dates are kept as the strings received, and nothing here parses or orders
         * them, so any date comparison needs the caller to parse them first.
         */
        @SerializedName("endDate")
        public String endDate;
        /**
         * Typed Object, so Gson's default gives a String for JSON text, a Double for a number, a
         * map for an object and null for null; check the runtime type before casting.
         */
        @SerializedName("friendAvatar")
        public Object friendAvatar;
        @SerializedName("friendNickName")
        public Object friendNickName;
        @SerializedName("friendSignUpNum")
        public int friendSignUpNum;
        /**
         * Boxed, so a missing id is null, and unboxing it into a long throws NullPointerException.
         */
        @SerializedName("id")
        public Long id;
        @SerializedName("identity")
        public int identity;
        @SerializedName("isPublic")
        public int isPublic;
        @SerializedName("meCompleteStatus")
        public int meCompleteStatus;
        /**
         * peopleMaxNum, signUpNum and remainingNum are decoded independently and nothing here
         * derives remainingNum, so values such as 10, 3 and 7 stay consistent only if the server
         * sends them that way.
         */
        @SerializedName("peopleMaxNum")
        public int peopleMaxNum;
        @SerializedName("poi")
        public PointInfo poi;
        @SerializedName("remainingNum")
        public int remainingNum;
        @SerializedName("sex")
        public int sex;
        @SerializedName("signInStatus")
        public Object signInStatus;
        @SerializedName("signType")
        public int signType;
        /**
         * Null when the key is missing and empty for [], so callers must handle both cases before
         * iterating.
         */
        @SerializedName("signUpList")
        public List<ActiveMember> signUpList;
        @SerializedName("signUpNum")
        public int signUpNum;
        /**
         * Unlike its neighbours, signUpStatus is an Integer while signInStatus is an Object, so
         * assigning a null signUpStatus to an int throws NullPointerException.
         */
        @SerializedName("signUpStatus")
        public Integer signUpStatus;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("status")
        public int status;
        @SerializedName("temporaryCommunity")
        public int temporaryCommunity;

        /**
         * Prints all 21 fields in its own order; string fields are wrapped in quotes even when
         * null, so a missing communityId shows as communityId='null'.
         */
        @Override
        public String toString() {
            // poi and the members of signUpList print as Object's default class-and-hash text,
            // since PointInfo and ActiveMember do not override toString.
            return "ActivityInfo{" +
                    "communityId='" + communityId + '\'' +
                    ", id=" + id +
                    ", signType=" + signType +
                    ", isPublic=" + isPublic +
                    ", status=" + status +
                    ", identity=" + identity +
                    ", startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", sex=" + sex +
                    ", peopleMaxNum=" + peopleMaxNum +
                    ", signUpNum=" + signUpNum +
                    ", temporaryCommunity=" + temporaryCommunity +
                    ", friendSignUpNum=" + friendSignUpNum +
                    ", remainingNum=" + remainingNum +
                    ", friendNickName=" + friendNickName +
                    ", friendAvatar=" + friendAvatar +
                    ", signUpStatus=" + signUpStatus +
                    ", signInStatus=" + signInStatus +
                    ", meCompleteStatus=" + meCompleteStatus +
                    ", poi=" + poi +
                    ", signUpList=" + signUpList +
                    '}';
        }
    }

    /**
     * Describes a place; its id is a Long, while poiId is a separate String key, and both are
     * copied straight from the JSON.
     */
    public static class PointInfo implements Serializable{
        @SerializedName("activityCount")
        public int activityCount;
        @SerializedName("adcode")
        public String adcode;
        @SerializedName("address")
        public String address;
        @SerializedName("adname")
        public String adname;
        @SerializedName("citycode")
        public String citycode;
        @SerializedName("cityname")
        public String cityname;
        @SerializedName("clockinCount")
        public int clockinCount;
        /**
         * distance is text rather than a number, so sorting by it needs parsing first: as strings,
         * '10' sorts before '9'.
         */
        @SerializedName("distance")
        public String distance;
        @SerializedName("icon")
        public String icon;
        @SerializedName("id")
        public Long id;
        /**
         * latitude and longitude are Double and stay null when absent, so check both before
         * building a coordinate from them.
         */
        @SerializedName("latitude")
        public Double latitude;
        @SerializedName("longitude")
        public Double longitude;
        @SerializedName("name")
        public String name;
        @SerializedName("parent")
        public String parent;
        @SerializedName("pcode")
        public String pcode;
        @SerializedName("pname")
        public String pname;
        @SerializedName("poiId")
        public String poiId;
        /**
         * radius, activityCount and clockinCount are ints that read 0 when their keys are absent.
         */
        @SerializedName("radius")
        public int radius;
        @SerializedName("type")
        public String type;
        @SerializedName("typecode")
        public String typecode;
        /**
         * Nests a UserFriendInfoVoDTO, which is itself Serializable, so the whole PointInfo
         * serializes together.
         */
        @SerializedName("userFriendInfoVo")
        public UserFriendInfoVoDTO userFriendInfoVo;
        @SerializedName("userId")
        public Long userId;
    }

    /**
     * Small user summary nested in PointInfo; friendCount is an int and reads 0 when absent.
     */
    public static class UserFriendInfoVoDTO implements Serializable {
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("friendCount")
        public int friendCount;
        @SerializedName("id")
        public Long id;
        @SerializedName("nickName")
        public String nickName;
    }

    /**
     * One signed-up member. Public fields sit beside getters and setters over the same fields, so
     * a write through either path is seen by the other; Gson fills the fields directly and does
     * not call the setters.
     */
    public static class ActiveMember implements Serializable{

        public Object getCircleTopName() {
            return circleTopName;
        }

        public void setCircleTopName(Object circleTopName) {
            this.circleTopName = circleTopName;
        }

        public Object getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Object orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * activityId is an Integer while ActivityInfo.id is a Long, and Integer.equals(Long) is
         * false even for equal numbers, so match a member to its activity by comparing longValue()
         * results.
         */
        @SerializedName("activityId")
        public Integer activityId;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("circleInfo")
        public Object circleInfo;
        @SerializedName("completeStatus")
        public int completeStatus;
        @SerializedName("count")
        public int count;
        /**
         * fansStatus and followStatus are boxed and may be null, while friendStatus is an int that
         * reads 0 when absent.
         */
        @SerializedName("fansStatus")
        public Integer fansStatus;
        @SerializedName("followStatus")
        public Integer followStatus;
        @SerializedName("friendStatus")
        public int friendStatus;
        @SerializedName("id")
        public Long id;
        @SerializedName("identity")
        public int identity;
        /**
         * isMe is an Integer, so getIsMe can return null, and unboxing that null throws
         * NullPointerException.
         */
        @SerializedName("isMe")
        public Integer isMe;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("online")
        public int online;
        @SerializedName("sex")
        public int sex;
        @SerializedName("signInStatus")
        public Integer signInStatus;
        @SerializedName("status")
        public int status;
        @SerializedName("userId")
        public Long userId;
        @SerializedName("vipStatus")
        public Integer vipStatus;
        /**
         * info, userLocationUpdateTime, pname, cityname and adname are typed Object here, although
         * PointInfo types pname, cityname and adname as String, so check a value read here before
         * treating it as text.
         */
        @SerializedName("info")
        public Object info;
        @SerializedName("userTag")
        public String userTag;
        @SerializedName("userLocationUpdateTime")
        public Object userLocationUpdateTime;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("pname")
        public Object pname;
        @SerializedName("cityname")
        public Object cityname;
        @SerializedName("adname")
        public Object adname;
        /**
         * signType is an Object here but an int in ActivityInfo: a JSON 2 becomes Double 2.0 here
         * and int 2 there, so String.valueOf gives "2.0" here and "2" there.
         */
        @SerializedName("signType")
        public Object signType;

        public Object getCircleTopIcon() {
            return circleTopIcon;
        }

        public void setCircleTopIcon(Object circleTopIcon) {
            this.circleTopIcon = circleTopIcon;
        }

        public Object getCircleTopColour() {
            return circleTopColour;
        }

        public void setCircleTopColour(Object circleTopColour) {
            this.circleTopColour = circleTopColour;
        }

        public Object getCircleTopTextColour() {
            return circleTopTextColour;
        }

        public void setCircleTopTextColour(Object circleTopTextColour) {
            this.circleTopTextColour = circleTopTextColour;
        }

        public String getCircleTopGradeName() {
            return circleTopGradeName;
        }

        public void setCircleTopGradeName(String circleTopGradeName) {
            this.circleTopGradeName = circleTopGradeName;
        }

        /**
         * The circleTop fields are typed Object except circleTopGradeName, which is a String, and
         * their getters and setters pass the same declared types through.
         */
        @SerializedName("circleTopName")
        public Object circleTopName;
        @SerializedName("circleTopColour")
        public Object circleTopColour;
        @SerializedName("circleTopTextColour")
        public Object circleTopTextColour;
        @SerializedName("circleTopIcon")
        public Object circleTopIcon;
        @SerializedName("circleTopGradeName")
        public String circleTopGradeName;

        @SerializedName("stanStatus")
        public Object stanStatus;
        /**
         * By Gson's default a JSON number here arrives as a Double, so 3 reads back as 3.0 and
         * prints as "3.0".
         */
        @SerializedName("orderNo")
        public Object orderNo;//编号

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Integer getActivityId() {
            return activityId;
        }

        public void setActivityId(Integer activityId) {
            this.activityId = activityId;
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getSignInStatus() {
            return signInStatus;
        }

        public void setSignInStatus(Integer signInStatus) {
            this.signInStatus = signInStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public Integer getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(Integer followStatus) {
            this.followStatus = followStatus;
        }

        public Object getStanStatus() {
            return stanStatus;
        }

        public void setStanStatus(Object stanStatus) {
            this.stanStatus = stanStatus;
        }

        public int getFriendStatus() {
            return friendStatus;
        }

        public void setFriendStatus(int friendStatus) {
            this.friendStatus = friendStatus;
        }

        public Integer getFansStatus() {
            return fansStatus;
        }

        public void setFansStatus(Integer fansStatus) {
            this.fansStatus = fansStatus;
        }

        public Integer getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(Integer vipStatus) {
            this.vipStatus = vipStatus;
        }

        public Integer getIsMe() {
            return isMe;
        }

        public void setIsMe(Integer isMe) {
            this.isMe = isMe;
        }

        public Object getCircleInfo() {
            return circleInfo;
        }

        public void setCircleInfo(Object circleInfo) {
            this.circleInfo = circleInfo;
        }

        public int getCompleteStatus() {
            return completeStatus;
        }

        public void setCompleteStatus(int completeStatus) {
            this.completeStatus = completeStatus;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Object getSignType() {
            return signType;
        }

        public void setSignType(Object signType) {
            this.signType = signType;
        }

        public Object getInfo() {
            return info;
        }

        public void setInfo(Object info) {
            this.info = info;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public String getUserTag() {
            return userTag;
        }

        public void setUserTag(String userTag) {
            this.userTag = userTag;
        }

        public Object getUserLocationUpdateTime() {
            return userLocationUpdateTime;
        }

        public void setUserLocationUpdateTime(Object userLocationUpdateTime) {
            this.userLocationUpdateTime = userLocationUpdateTime;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public Object getPname() {
            return pname;
        }

        public void setPname(Object pname) {
            this.pname = pname;
        }

        public Object getCityname() {
            return cityname;
        }

        public void setCityname(Object cityname) {
            this.cityname = cityname;
        }

        public Object getAdname() {
            return adname;
        }

        public void setAdname(Object adname) {
            this.adname = adname;
        }
        /**
         * Declared after the getter and setter that use it; field order matters neither to Java
         * nor to Gson's key matching.
         */
        @SerializedName("cancelTime")
        public Object cancelTime;
    }

    /**
     * One post; its image sizes are ints while its video sizes are strings, and userId is a
     * primitive long, unlike the boxed ids elsewhere.
     */
    public static class DynamicInfo implements Serializable{
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("commentNum")
        public int commentNum;
        @SerializedName("content")
        public String content;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("id")
        public Long id;
        @SerializedName("image")
        public String image;
        /**
         * imageWidth and imageHeight read 0 when absent, so an aspect ratio built from them needs
         * a zero check: int division by a zero width throws ArithmeticException.
         */
        @SerializedName("imageHeight")
        public int imageHeight;
        @SerializedName("imageWidth")
        public int imageWidth;
        /**
         * likeNum, commentNum and shareNum are counters decoded as sent; nothing here updates them
         * when likeStatus changes.
         */
        @SerializedName("likeNum")
        public int likeNum;
        @SerializedName("likeStatus")
        public int likeStatus;
        @SerializedName("mediaType")
        public int mediaType;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("online")
        public int online;
        @SerializedName("shareNum")
        public int shareNum;
        /**
         * A primitive long, so an absent key leaves 0 rather than null, and 0 is the only sign
         * that the id was not sent.
         */
        @SerializedName("userId")
        public long userId;
        @SerializedName("userSex")
        public int userSex;
        @SerializedName("video")
        public String video;
        @SerializedName("videoDuration")
        public int videoDuration;
        /**
         * Kept as text, so these must be parsed before use as sizes, unlike imageWidth and
         * imageHeight.
         */
        @SerializedName("videoHeight")
        public String videoHeight;
        @SerializedName("videoWidth")
        public String videoWidth;
        @SerializedName("wordNum")
        public int wordNum;
    }
}
