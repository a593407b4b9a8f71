/*
 * Serializable bean whose private fields are reached only through plain getters and setters, with
 * nothing validating or converting values on the way in or out. Every field is a reference type,
 * so each can stay null to mean not provided. Dates, image references and the community id travel
 * as raw strings. toString renders most of the fields as text.
 */
package android.slc.bizapi.activity.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @FileDescription : Create Activity input information
 */
public class ActEntityV2 implements Serializable {
    /**
     * Boxed Long, so a new instance has a null id until one is set; unboxing it into a long while
     * null throws NullPointerException.
     */
    private Long id;
    private String title;
    private String coverImage;
    private String content;
    /**
     * Held as one String rather than a list, so how several images are packed into it is decided
     * by whoever sets it.
     */
    private String detailImages;
    /**
     * Like the other Integer fields, this is null until set; code that compares it with an int
     * unboxes it and fails on null.
     */
    private Integer peopleMaxNum;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    /**
     * Dates are kept as text exactly as set; no format is parsed or checked here, and startDate
     * and endDate are never compared with each other.
     */
    private String startDate;
    private String endDate;
    private Integer signUpCancelEndHour;
    private Integer payFlag;
    /**
     * Double is binary floating point, so a value such as 0.1 is stored approximately; callers
     * that need exact amounts must round when reading it.
     */
    private Double price;
    private Integer deadlineRefundHour;
    private Integer sex;
    private Integer signInType;

    /**
     * Returns the list object itself, not a copy, so changes made through the returned list show
     * up in this entity.
     */
    public List<Long> getUserIdList() {
        return userIdList;
    }

    /**
     * Stores the given list reference as is; later changes to the caller's list also change this
     * entity's list.
     */
    public void setUserIdList(List<Long> userIdList) {
        this.userIdList = userIdList;
    }

    private List<Long> userIdList;

    /**
     * Returns null until setIsNoticeCommunity is called, since nothing else assigns
     * isNoticeCommunity.
     */
    public Integer getIsNoticeCommunity() {
        return isNoticeCommunity;
    }

    public void setIsNoticeCommunity(Integer isNoticeCommunity) {
        this.isNoticeCommunity = isNoticeCommunity;
    }

    private String communityId;
    private String phone;
    private Integer mapPoiId;
    private Integer temporaryCommunity;
    private Integer isNoticeCommunity;
    private String modifdReason;

    public String getModifdReason() {
        return modifdReason;
    }

    public void setModifdReason(String modifdReason) {
        this.modifdReason = modifdReason;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getContent() {
        return content;
    }

    public String getDetailImages() {
        return detailImages;
    }

    public Integer getPeopleMaxNum() {
        return peopleMaxNum;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getSignUpCancelEndHour() {
        return signUpCancelEndHour;
    }

    public Integer getPayFlag() {
        return payFlag;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getDeadlineRefundHour() {
        return deadlineRefundHour;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getSignInType() {
        return signInType;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getMapPoiId() {
        return mapPoiId;
    }

    public Integer getTemporaryCommunity() {
        return temporaryCommunity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetailImages(String detailImages) {
        this.detailImages = detailImages;
    }

    public void setPeopleMaxNum(Integer peopleMaxNum) {
        this.peopleMaxNum = peopleMaxNum;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSignUpCancelEndHour(Integer signUpCancelEndHour) {
        this.signUpCancelEndHour = signUpCancelEndHour;
    }

    public void setPayFlag(Integer payFlag) {
        this.payFlag = payFlag;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setDeadlineRefundHour(Integer deadlineRefundHour) {
        this.deadlineRefundHour = deadlineRefundHour;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSignInType(Integer signInType) {
        this.signInType = signInType;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMapPoiId(Integer mapPoiId) {
        this.mapPoiId = mapPoiId;
    }

    public void setTemporaryCommunity(Integer temporaryCommunity) {
        this.temporaryCommunity = temporaryCommunity;
    }

    /**
     * Builds the text by string concatenation, so null fields print as the word null; userIdList,
     * isNoticeCommunity and modifdReason are not part of the output.
     */
    @Override
    public String toString() {
        return "ActEntityV2{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", content='" + content + '\'' +
                ", detailImages='" + detailImages + '\'' +
                ", peopleMaxNum=" + peopleMaxNum +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", address='" + address + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", signUpCancelEndHour=" + signUpCancelEndHour +
                ", payFlag=" + payFlag +
                ", price=" + price +
                ", deadlineRefundHour=" + deadlineRefundHour +
                ", sex=" + sex +
                ", signInType=" + signInType +
                ", communityId='" + communityId + '\'' +
                ", phone='" + phone + '\'' +
                ", mapPoiId=" + mapPoiId +
                ", temporaryCommunity=" + temporaryCommunity +
                '}';
    }
}
