/*
 * Holds the map search response as three lists of points. Every point type extends MapPoint, which
 * implements ClusterItem, so the same objects can go straight into ClusterOverlay. MapPoint keeps
 * the coordinates and builds a fresh LatLng from them on each getPosition call. It also holds two
 * marker options that ClusterOverlay reads: the full one for a cluster's first item and the small
 * one for the rest.
 */
package android.slc.explore.entity;

import android.slc.explore.ui.overlay.cluster.ClusterItem;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

/**
 * Response of map/search: the places, friends and activities around a point. Each item is a
 * cluster item that also carries the marker options the overlays build for it.
 */
public class MapInfoBean {
    /**
     * Nothing in this class assigns these lists or distance, so each stays null unless filled
     * reflectively, for example by a JSON parser.
     */
    private List<PoiListDTO> poiList;
    private List<FriendListDTO> friendList;
    private List<ActivityListDTO> activityList;
    /**
     * Radius of the result in km, for the map scale.
     */
    private Integer distance;

    public List<PoiListDTO> getPoiList() {
        return poiList;
    }

    public List<FriendListDTO> getFriendList() {
        return friendList;
    }

    public List<ActivityListDTO> getActivityList() {
        return activityList;
    }

    public Integer getDistance() {
        return distance;
    }

    /**
     * A point on the map with its full marker and the small marker used inside a cluster.
     */
    public abstract static class MapPoint implements ClusterItem {
        private double latitude;
        private double longitude;
        /**
         * Both options are transient, so Java serialization and Gson's default settings skip them.
         * They get values only through the setters, and ClusterOverlay's addMarker draws nothing
         * for a null option.
         */
        private transient MarkerOptions markerOptions;
        private transient MarkerOptions smallOptions;

        @Override
        public LatLng getPosition() {
            // Builds a new LatLng from the two fields on every call, so a setLatitude or
            // setLongitude takes effect at the overlay's next regroup.
            return new LatLng(latitude, longitude);
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public MarkerOptions getMarkerOptions() {
            return markerOptions;
        }

        public void setMarkerOptions(MarkerOptions markerOptions) {
            this.markerOptions = markerOptions;
        }

        /**
         * When this is null, ClusterOverlay draws the full marker even for an item that is not
         * first in its cluster.
         */
        public MarkerOptions getSmallOptions() {
            return smallOptions;
        }

        public void setSmallOptions(MarkerOptions smallOptions) {
            this.smallOptions = smallOptions;
        }
    }

    public static class PoiListDTO extends MapPoint {
        private String id;
        private String name;
        private String address;
        private String cityname;
        private String type;
        private String icon;
        private Long userId;
        private int clockinCount;
        private int activityCount;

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

        /**
         * cityname and type can be set but have no getter here.
         */
        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Long getUserId() {
            return userId;
        }

        /**
         * Takes a primitive long, so this setter can never store null. getUserId still returns
         * null while the Long field is unassigned.
         */
        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getClockinCount() {
            return clockinCount;
        }

        public void setClockinCount(int clockinCount) {
            this.clockinCount = clockinCount;
        }

        public int getActivityCount() {
            return activityCount;
        }

        public void setActivityCount(int activityCount) {
            this.activityCount = activityCount;
        }
    }

    public static class FriendListDTO extends MapPoint {
        /**
         * FriendListDTO and ActivityListDTO have getters only, so their fields are assigned from
         * outside this class's methods, for example by reflection.
         */
        private Long id;
        private String nickName;
        private String avatar;
        private String remark;
        private String info;
        private String userTag;
        /**
         * Plain int codes that read as 0 when absent; their meanings are not defined here.
         */
        private int friendStatus;
        private int realStatus;
        private boolean onLine;

        public Long getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemark() {
            return remark;
        }

        public String getInfo() {
            return info;
        }

        public String getUserTag() {
            return userTag;
        }

        public int getFriendStatus() {
            return friendStatus;
        }

        public int getRealStatus() {
            return realStatus;
        }

        public boolean isOnLine() {
            return onLine;
        }
    }

    public static class ActivityListDTO extends MapPoint {
        private Long id;
        private String poiName;
        private String startDate;
        private String mainDynamicDesc;
        /**
         * Integer fields, so each may be null, and unboxing a null throws.
         */
        private Integer signUpNum;
        private Integer remainingNum;

        public Long getId() {
            return id;
        }

        public String getPoiName() {
            return poiName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getMainDynamicDesc() {
            return mainDynamicDesc;
        }

        public Integer getSignUpNum() {
            return signUpNum;
        }

        public Integer getRemainingNum() {
            return remainingNum;
        }
    }
}
