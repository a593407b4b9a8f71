/*
 * Data holder for one stored user: a long id plus many nullable profile, account, location and
 * status fields. Methods can write only id, phone, avatar, info, nickName, sex and birthday; every
 * other field has only a getter. getEId and setEId expose the id as a Long through IDbEntity.
 */
package android.slc.db_objectbox.user.entity;

import android.slc.db.entity.IDbEntity;

/**
 * The stored user. UserCursor and User_ (generated) name every property, its type and its id; the
 * store reads and writes the fields by those names.
 */
public class User implements IDbEntity<Long> {
    /**
     * Public, so it can be read and written directly as well as through getId and setId; a box id
     * of 0 is what DaoServiceImp.checkEntity treats as not yet stored.
     */
    public long id;
    private String mapAvatar;
    private String prohibitionStatus;
    private String prohibitionEndTime;
    private String logoutStatus;
    /**
     * Numeric fields use wrapper types, so an absent value stays null rather than 0; unboxing a
     * null one into an int throws NullPointerException.
     */
    private Integer avatarType;
    private String logoutStartTime;
    private String logoutEndTime;
    private String userNo;
    private String identity;
    /**
     * Held as a String, so any check on it must compare strings rather than test a boolean.
     */
    private String isMe;
    private String phone;
    private String nickName;
    private String sex;
    private String birthday;
    /**
     * A field separate from birthday; setBirthday updates only birthday, so the two can disagree.
     */
    private String birthday_year;
    private String avatar;
    private String password;
    private String salt;
    private String qqId;
    private String thirdQqName;
    private String wechatId;
    private String appleId;
    /**
     * Coordinates are nullable Double values; null means no position is held.
     */
    private Double longitude;
    private Double latitude;
    private String thirdWechatName;
    private Integer registerSource;
    private String channelNo;
    private String backImage;
    /**
     * provinceId, cityId and areaId sit beside their names, and nothing here keeps an id and its
     * name in step.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String areaId;
    private String areaName;
    private String cityName;
    private Integer type;
    private Integer loginType;
    /**
     * Times such as stopTime, lastLoginTime and createTime are Strings; nothing here parses,
     * formats or compares them.
     */
    private String stopTime;
    private Integer status;
    private String lastLoginTime;
    private String remark;
    private String createTime;
    private String info;
    private String qrCode;
    private String vipStatus;
    private String blackStatus;
    private String vipStartTime;
    /**
     * Status values mix types: friendStatus and realStatus are Integer, while vipStatus,
     * blackStatus and prohibitionStatus are String, so each must be compared in its own type.
     */
    private Integer friendStatus;
    private Integer realStatus;
    private String updateNickNameTime;
    private String userTag;

    /**
     * Reads the primitive field, so the id is never null here.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Boxes the primitive id into a Long for IDbEntity.
     */
    @Override
    public Long getEId() {
        return getId();
    }

    /**
     * The Long is unboxed when passed to setId, so a null argument throws NullPointerException.
     */
    @Override
    public void setEId(Long aLong) {
        setId(aLong);
    }

    public String getMapAvatar() {
        return mapAvatar;
    }

    public String getProhibitionStatus() {
        return prohibitionStatus;
    }

    public String getProhibitionEndTime() {
        return prohibitionEndTime;
    }

    public String getLogoutStatus() {
        return logoutStatus;
    }

    public Integer getAvatarType() {
        return avatarType;
    }

    public String getLogoutStartTime() {
        return logoutStartTime;
    }

    public String getLogoutEndTime() {
        return logoutEndTime;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIsMe() {
        return isMe;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * The remaining private fields have no setter and can be changed only from within this class
     * or by the store.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthday_year() {
        return birthday_year;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPassword() {
        return password;
    }

    public String getSalt() {
        return salt;
    }

    public String getQqId() {
        return qqId;
    }

    public String getThirdQqName() {
        return thirdQqName;
    }

    public String getWechatId() {
        return wechatId;
    }

    public String getAppleId() {
        return appleId;
    }

    /**
     * Returns the boxed Double; unboxing a null into a double throws NullPointerException.
     */
    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getThirdWechatName() {
        return thirdWechatName;
    }

    public Integer getRegisterSource() {
        return registerSource;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getBackImage() {
        return backImage;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getType() {
        return type;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public String getStopTime() {
        return stopTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInfo() {
        return info;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public String getBlackStatus() {
        return blackStatus;
    }

    public String getVipStartTime() {
        return vipStartTime;
    }

    public Integer getFriendStatus() {
        return friendStatus;
    }

    public Integer getRealStatus() {
        return realStatus;
    }

    public String getUpdateNickNameTime() {
        return updateNickNameTime;
    }

    public String getUserTag() {
        return userTag;
    }
}
