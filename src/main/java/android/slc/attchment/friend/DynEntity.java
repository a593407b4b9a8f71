/*
 * Holds one post as a plain mutable bean: each private field has one getter and one setter with no
 * logic between them, so a read returns exactly what the last setter stored. Fields of a reference
 * type (Long, Integer, Double, String, List) read null until set. The exceptions are content and
 * imageList, which start as an empty string and an empty list. The int counts and sizes start at
 * 0. Being Serializable, the whole object can travel through Java serialization, and every object
 * it reaches must be serializable too.
 */
package android.slc.attchment.friend;

import android.slc.bizapi.attchment.entity.AttImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A post (动态): what dynamic/saveDynamic receives, what the lists show, and the draft a publish
 * screen keeps. mediaType follows ConstantsDynamics (photo or video); dynType 2 is an activity
 * post and 3 a place post.
 */
public class DynEntity implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
     * removing or retyping a field changes it, and data serialized before the change no longer
     * reads back.
     */
    private Long id;
    private String title;
    /**
     * Starts as an empty string, so a fresh draft gives "" rather than null. setContent(null) can
     * still store null, since the setter does not check.
     */
    private String content = "";
    private Integer mediaType;
    private Integer dynType;
    private String image;
    private String video;
    private String coverImage;
    /**
     * Starts as an empty ArrayList, so a new entity can take images without a null check. Each
     * AttImage in it is serialized with the entity and must itself be serializable.
     */
    private List<AttImage> imageList = new ArrayList<>();
    /**
     * wordNum and imageNum are stored values. No method here derives them from content or
     * imageList, so whoever edits those must set the counts too.
     */
    private int wordNum;
    private int imageNum;
    /**
     * Sizes are plain ints, so "not set" cannot be told apart from 0.
     */
    private int imageWidth;
    private int imageHeight;
    private int videoWidth;
    private int videoHeight;

    // 关联的活动、@的人、地点
    private Long activityId;
    /**
     * Unlike imageList, these lists and ids have no initializer and read null until a setter runs.
     */
    private Long shareActivityId;
    private List<Long> activityIdList;
    private List<Long> userIdList;
    private Long mapPoiId;
    /**
     * Boxed Double, so an unset position is null rather than 0.0. Unboxing it into a double while
     * null throws NullPointerException.
     */
    private Double longitude;
    private Double latitude;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    /**
     * seeRange and seeRangeName are stored independently; setting one leaves the other as it was.
     */
    private Integer seeRange;
    private String seeRangeName;

    // 从活动进入发布时带入的活动信息
    private Long actId;
    private String poiName;
    /**
     * Dates and times are kept as the strings given, with no parsing or format check.
     */
    private String startDate;
    private String createTime;
    private String actStartDate;
    private String actEndDate;
    private String showActTime;

    // 发布者与互动数
    private Long publishUserId;
    private String publishUserNikeName;
    private String publishUserAvatar;
    private String publishTime;
    /**
     * Counters start at 0 and are only changed through their setters.
     */
    private int likeNum;
    private int commentNum;
    private int forwardNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public Integer getDynType() {
        return dynType;
    }

    public void setDynType(Integer dynType) {
        this.dynType = dynType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * Returns the live list, not a copy, so adding to or removing from the result changes this
     * entity.
     */
    public List<AttImage> getImageList() {
        return imageList;
    }

    /**
     * Replaces the list by reference and accepts null, after which getImageList returns null.
     */
    public void setImageList(List<AttImage> imageList) {
        this.imageList = imageList;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getShareActivityId() {
        return shareActivityId;
    }

    public void setShareActivityId(Long shareActivityId) {
        this.shareActivityId = shareActivityId;
    }

    /**
     * Returns null if setActivityIdList was never called.
     */
    public List<Long> getActivityIdList() {
        return activityIdList;
    }

    public void setActivityIdList(List<Long> activityIdList) {
        this.activityIdList = activityIdList;
    }

    public List<Long> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<Long> userIdList) {
        this.userIdList = userIdList;
    }

    public Long getMapPoiId() {
        return mapPoiId;
    }

    public void setMapPoiId(Long mapPoiId) {
        this.mapPoiId = mapPoiId;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getSeeRange() {
        return seeRange;
    }

    public void setSeeRange(Integer seeRange) {
        this.seeRange = seeRange;
    }

    public String getSeeRangeName() {
        return seeRangeName;
    }

    public void setSeeRangeName(String seeRangeName) {
        this.seeRangeName = seeRangeName;
    }

    public Long getActId() {
        return actId;
    }

    public void setActId(Long actId) {
        this.actId = actId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getActStartDate() {
        return actStartDate;
    }

    public void setActStartDate(String actStartDate) {
        this.actStartDate = actStartDate;
    }

    public String getActEndDate() {
        return actEndDate;
    }

    public void setActEndDate(String actEndDate) {
        this.actEndDate = actEndDate;
    }

    public String getShowActTime() {
        return showActTime;
    }

    public void setShowActTime(String showActTime) {
        this.showActTime = showActTime;
    }

    public Long getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(Long publishUserId) {
        this.publishUserId = publishUserId;
    }

    public String getPublishUserNikeName() {
        return publishUserNikeName;
    }

    public void setPublishUserNikeName(String publishUserNikeName) {
        this.publishUserNikeName = publishUserNikeName;
    }

    public String getPublishUserAvatar() {
        return publishUserAvatar;
    }

    public void setPublishUserAvatar(String publishUserAvatar) {
        this.publishUserAvatar = publishUserAvatar;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getForwardNum() {
        return forwardNum;
    }

    public void setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
    }
}
