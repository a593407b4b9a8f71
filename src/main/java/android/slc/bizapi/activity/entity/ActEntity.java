/*
 * Holds an activity as a flat set of fields; each getter returns what its setter stored, with no
 * checks and no conversion between fields. Every field is a boxed or reference type, so a new
 * ActEntity has all of them null. Callers must null-check before unboxing an Integer such as
 * status or isPublic into int, since unboxing null throws NullPointerException.
 */
package android.slc.bizapi.activity.entity;

import android.slc.bizapi.attchment.entity.AttImage;
import java.io.Serializable;
import java.util.List;

/**
 * An activity as it is created, published and listed (V1); the create screen edits it and the list
 * shows it.
 */
public class ActEntity implements Serializable {
    /**
     * Null until setId is called; nothing in this class assigns it.
     */
    private Long id;
    private String title;
    private String content;
    /**
     * coverImage is one string and image is a list of AttImage, and the class makes neither from
     * the other, so setting the list leaves the cover as it was.
     */
    private String coverImage;
    /**
     * Held by reference: getImage returns the stored list itself, so adding to it changes this
     * entity without a setter call.
     */
    private List<AttImage> image;
    private String nickName;
    private Integer status;
    /**
     * startDate, endDate and showActTime are plain strings. None is parsed, ordered against
     * another or derived from another, so showActTime keeps its own value after startDate or
     * endDate change, and an end before the start is stored as given.
     */
    private String startDate;
    private String endDate;
    private String showActTime;
    /**
     * mapPoiId and the place fields below (name, address and the coordinates) are set one by one;
     * changing one leaves the others as they were.
     */
    private Long mapPoiId;
    private String name;
    private String address;
    /**
     * Boxed Double, so unset coordinates are null rather than 0.0; unboxing a null one into double
     * throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Province, city and area each come as an id and a name in separate fields. Nothing checks
     * that a name matches its id, so a caller changing a region has to set both.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String areaId;
    private String areaName;
    /**
     * isPublic, sex and signType are Integer codes rather than booleans or enums, and the class
     * keeps no table of their values. sexName and signTypeName are separate strings that are not
     * derived from sex or signType.
     */
    private Integer isPublic;
    /**
     * Boxed, so null stands for unset. There is no range check, so 0 or a negative number is
     * stored as given.
     */
    private Integer peopleMaxNum;
    private Integer sex;
    private String sexName;
    private Integer signType;
    private String signTypeName;
    /**
     * communityId is a String while id and mapPoiId are Long, so ids of the different kinds are
     * not interchangeable.
     */
    private String communityId;
    private String communityName;
    /**
     * temporaryCommunity and isNoticeCommunity are Integer flags, null until set.
     */
    private Integer temporaryCommunity;
    private Integer isNoticeCommunity;
    private String modifdReason;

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

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public List<AttImage> getImage() {
        return image;
    }

    public void setImage(List<AttImage> image) {
        this.image = image;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getShowActTime() {
        return showActTime;
    }

    public void setShowActTime(String showActTime) {
        this.showActTime = showActTime;
    }

    public Long getMapPoiId() {
        return mapPoiId;
    }

    public void setMapPoiId(Long mapPoiId) {
        this.mapPoiId = mapPoiId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Integer isPublic) {
        this.isPublic = isPublic;
    }

    public Integer getPeopleMaxNum() {
        return peopleMaxNum;
    }

    public void setPeopleMaxNum(Integer peopleMaxNum) {
        this.peopleMaxNum = peopleMaxNum;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public Integer getSignType() {
        return signType;
    }

    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    public String getSignTypeName() {
        return signTypeName;
    }

    public void setSignTypeName(String signTypeName) {
        this.signTypeName = signTypeName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public Integer getTemporaryCommunity() {
        return temporaryCommunity;
    }

    public void setTemporaryCommunity(Integer temporaryCommunity) {
        this.temporaryCommunity = temporaryCommunity;
    }

    public Integer getIsNoticeCommunity() {
        return isNoticeCommunity;
    }

    public void setIsNoticeCommunity(Integer isNoticeCommunity) {
        this.isNoticeCommunity = isNoticeCommunity;
    }

    public String getModifdReason() {
        return modifdReason;
    }

    public void setModifdReason(String modifdReason) {
        this.modifdReason = modifdReason;
    }
}
