/*
 * Holds one explore-list entry as private fields, each with a getter and setter that store or
 * return the value unchanged, with no checks or conversions. Because the class is Serializable,
 * Java serialization can write the whole entry, but only if the image list and its AttImage
 * elements are serializable as well.
 */
package android.slc.explore.entity;

import android.slc.bizapi.attchment.entity.AttImage;

import java.io.Serializable;
import java.util.List;

/**
 * One place of the explore list: where it is, how far away, its pictures and who published it.
 */
public class ExpEntity implements Serializable {
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;
    private String coverImage;
    /**
     * Stays 0.0 when unset; no unit or rounding is applied here.
     */
    private double distance;
    /**
     * seeRange is an int code and seeRangeName a text. They are set separately, and nothing here
     * keeps the two in step.
     */
    private int seeRange;
    private String seeRangeName;
    /**
     * Held by reference: setImage stores the caller's list and getImage returns that same list, so
     * a change made through either is seen by both. It is null until set.
     */
    private List<AttImage> image;
    /**
     * Kept as text; nothing here parses or formats it.
     */
    private String publishTime;
    /**
     * A primitive long, so it reads as 0 when unset.
     */
    private long publishUserId;
    private String publishUserNikeName;
    private String publishUserAvatar;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getSeeRange() {
        return seeRange;
    }

    public void setSeeRange(int seeRange) {
        this.seeRange = seeRange;
    }

    public String getSeeRangeName() {
        return seeRangeName;
    }

    public void setSeeRangeName(String seeRangeName) {
        this.seeRangeName = seeRangeName;
    }

    public List<AttImage> getImage() {
        return image;
    }

    public void setImage(List<AttImage> image) {
        this.image = image;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public long getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(long publishUserId) {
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
}
