/*
 * Plain bean for one place: its identity, address, area names and codes, coordinates and counts,
 * plus a local selection flag. Each member is a bare getter or setter, so the object holds only
 * what callers put in. Implementing Serializable lets the whole object, selection flag included,
 * be written out and read back as one value.
 */
package android.slc.bizbase.entity;

import java.io.Serializable;

/**
 * A place (POI) as the place search and the place lists give it, and as screens hand a chosen
 * place on.
 */
public class PointInfoBean implements Serializable {
    private String id;
    private String name;
    private String address;
    private String location;
    /**
     * Latitude and longitude are boxed Doubles, so a place without coordinates keeps null, and
     * unboxing either into a double at a caller throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Kept as a String, so ordering places by it compares text, not numbers: "10" comes before
     * "9".
     */
    private String distance;
    private String type;
    private String typecode;
    private String icon;
    private String pname;
    private String cityname;
    private String citycode;
    private String adname;
    private String adcode;
    /**
     * The counts are boxed Integers and stay null when unset, which callers must tell apart from a
     * count of 0.
     */
    private Integer clockinCount;
    private Integer activityCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public Integer getClockinCount() {
        return clockinCount;
    }

    public void setClockinCount(Integer clockinCount) {
        this.clockinCount = clockinCount;
    }

    public Integer getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(Integer activityCount) {
        this.activityCount = activityCount;
    }

    /**
     * Whether the place is the one checked in a result list; not sent by the server.
     */
    private boolean select;

    /**
     * A new bean starts unselected because the primitive defaults to false. The field is not
     * transient, so a serialized bean carries its selection along.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
