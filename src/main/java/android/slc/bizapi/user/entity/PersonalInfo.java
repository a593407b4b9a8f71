/*
 * Carries one response of feed items: list holds the items and searchResult holds the counts that
 * come with a search. Each item, a ListDTO, is a flat bag of fields for both posts and activities,
 * with nested PoiDTO, FriendTabs and SignUpListDTO data; nothing in these classes decides which
 * fields apply to which item. hdStatus is the one piece of logic, turning an activity status
 * number into its label. Every nested type implements Serializable too, so none of them stops a
 * ListDTO from being written out on its own, though its list fields still need serializable list
 * instances.
 */
package android.slc.bizapi.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of feed items (posts and activities) as the server sends it, with the search counts of a
 * search. Serializable, because screens hand single items on through intents.
 */
public class PersonalInfo implements Serializable {
    /**
     * Null until set, with no default empty list, so a caller iterating it must check for null
     * first.
     */
    private List<ListDTO> list;
    /**
     * Stays null unless set, so callers reading the counts must check it before use.
     */
    private SearchResult searchResult;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public SearchResult getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(SearchResult searchResult) {
        this.searchResult = searchResult;
    }

    /**
     * The label of an activity status: 0 and 2 are open for sign-up, 3 running, 4 ended, 5 closed
     * and 6 deleted; any other status has no label.
     */
    public static String hdStatus(int activityStatus) {
        // Switches on a plain int, so a caller passing an Integer such as ListDTO.getStatus()
        // unboxes it first, and a null there throws NullPointerException before the switch runs.
        // ListDTO.activityStatus is a primitive int that defaults to 0, so an item whose status
        // was never set gets the sign-up label rather than the empty one.
        switch (activityStatus) {
            // Case 0 has no body of its own and falls through into case 2, so both return the same
            // label.
            case 0:
            case 2:
                return "报名中";
            case 3:
                return "进行中";
            case 4:
                return "已结束";
            case 5:
                return "已关闭";
            case 6:
                return "已删除";
            // Returns an empty string rather than null, so the result can be set as text without a
            // null check.
            default:
                return "";
        }
    }

    /**
     * Counts attached to a search. Both are boxed, so they stay null rather than 0 until set, and
     * unboxing a null one into int throws NullPointerException.
     */
    public static class SearchResult implements Serializable {
        private Integer activityNum;
        private Integer poiNum;

        public Integer getActivityNum() {
            return activityNum;
        }

        public void setActivityNum(Integer activityNum) {
            this.activityNum = activityNum;
        }

        public Integer getPoiNum() {
            return poiNum;
        }

        public void setPoiNum(Integer poiNum) {
            this.poiNum = poiNum;
        }

    }

    /**
     * One feed entry; the same class serves posts and activities, so for any item many fields are
     * left at their defaults. Primitive fields such as type, likeStatus, activityStatus and
     * peopleMaxNum read 0 or false when never set, while boxed ones such as id, status,
     * auditStatus and imageWidth read null. The two kinds therefore need different checks for a
     * missing value, and a primitive 0 cannot be told apart from a real 0.
     */
    public static class ListDTO implements Serializable {
        private Long id;
        private int type;
        /**
         * A plain boolean held on the item itself and false until set. It is not transient, so it
         * is written out with the item when the item is serialized.
         */
        private boolean chekBox;
        private Long userId;
        private String nickName;
        private String avatar;
        private int userSex;
        private String userTag;
        private String remark;
        private int online;
        private int friendStatus;
        private String content;
        private String image;
        private String video;
        private int mediaType;
        /**
         * The image size is a boxed Integer but the video size is a String. Each pair needs its
         * own handling: null checks for the image, and parsing for the video.
         */
        private Integer imageWidth;
        private Integer imageHeight;
        private String videoWidth;
        private String videoHeight;
        /**
         * likeNum, commentNum and shareNum are Strings, unlike the int likeStatus, so they must be
         * parsed before any arithmetic. The class does no parsing or range check, so a non-numeric
         * string is stored as given.
         */
        private String likeNum;
        private int likeStatus;
        private String commentNum;
        private String shareNum;
        private String createTime;
        private String updateTime;
        private Integer auditStatus;
        /**
         * A primitive long, so an item without one reads 0.
         */
        private long browseId;
        /**
         * poiBoolean and activityBoolean are boxed Booleans with three states. Using one directly
         * as an if condition unboxes it and throws NullPointerException when it is unset, while
         * Boolean.TRUE.equals(value) reads null as false.
         */
        private Boolean poiBoolean;
        /**
         * The nested place data, null when the item has none. It is set independently of
         * poiBoolean, and nothing here keeps the two in step.
         */
        private PoiDTO poi;
        private Boolean activityBoolean;
        /**
         * activityId is separate from id; nothing here links or checks the two.
         */
        private Long activityId;
        private String title;
        private String coverImage;
        private String address;
        /**
         * The dates are kept as strings with no parsing or order check, so an end before the start
         * is stored as given.
         */
        private String startDate;
        private String endDate;
        /**
         * activityStatus is a primitive int while status is a boxed Integer, and the two are
         * independent fields. hdStatus takes an int, so hdStatus(getActivityStatus()) never
         * throws, while hdStatus(getStatus()) throws on a null status.
         */
        private int activityStatus;
        private Integer status;
        private int activitySex;
        private int isPublic;
        /**
         * peopleMaxNum, signUpNum and remainingNum are set one by one and never derived from each
         * other. With peopleMaxNum 20 and signUpNum 5, remainingNum still reads whatever was last
         * set, or 0 if nothing was set.
         */
        private int peopleMaxNum;
        private int signUpNum;
        private int remainingNum;
        /**
         * The friend sign-up count and the single avatar and nickname strings are separate fields,
         * so a count above 1 still comes with only one avatar string and one nickname string.
         */
        private int friendSignUpNum;
        private String friendAvatar;
        private String friendNickName;
        /**
         * payFlag and price are both strings, stored without parsing or checks.
         */
        private String payFlag;
        private String price;
        private String mainDynamicContent;
        /**
         * Both lists are held by reference: the getter returns the stored list itself, so changing
         * it changes this item, and either list may be null until set.
         */
        private List<FriendTabs> friendTabs;
        private List<SignUpListDTO> signUpList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isChekBox() {
            return chekBox;
        }

        public void setChekBox(boolean chekBox) {
            this.chekBox = chekBox;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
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

        public int getUserSex() {
            return userSex;
        }

        public String getUserTag() {
            return userTag;
        }

        public void setUserTag(String userTag) {
            this.userTag = userTag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public int getFriendStatus() {
            return friendStatus;
        }

        public void setFriendStatus(int friendStatus) {
            this.friendStatus = friendStatus;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public Integer getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(Integer imageWidth) {
            this.imageWidth = imageWidth;
        }

        public Integer getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(Integer imageHeight) {
            this.imageHeight = imageHeight;
        }

        public String getVideoWidth() {
            return videoWidth;
        }

        public void setVideoWidth(String videoWidth) {
            this.videoWidth = videoWidth;
        }

        public String getVideoHeight() {
            return videoHeight;
        }

        public void setVideoHeight(String videoHeight) {
            this.videoHeight = videoHeight;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public long getBrowseId() {
            return browseId;
        }

        public void setBrowseId(long browseId) {
            this.browseId = browseId;
        }

        public Boolean getPoiBoolean() {
            return poiBoolean;
        }

        public void setPoiBoolean(Boolean poiBoolean) {
            this.poiBoolean = poiBoolean;
        }

        public PoiDTO getPoi() {
            return poi;
        }

        public void setPoi(PoiDTO poi) {
            this.poi = poi;
        }

        public Boolean getActivityBoolean() {
            return activityBoolean;
        }

        public void setActivityBoolean(Boolean activityBoolean) {
            this.activityBoolean = activityBoolean;
        }

        public Long getActivityId() {
            return activityId;
        }

        public void setActivityId(Long activityId) {
            this.activityId = activityId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public int getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public int getActivitySex() {
            return activitySex;
        }

        public void setActivitySex(int activitySex) {
            this.activitySex = activitySex;
        }

        public int getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
        }

        public int getPeopleMaxNum() {
            return peopleMaxNum;
        }

        public void setPeopleMaxNum(int peopleMaxNum) {
            this.peopleMaxNum = peopleMaxNum;
        }

        public int getSignUpNum() {
            return signUpNum;
        }

        public void setSignUpNum(int signUpNum) {
            this.signUpNum = signUpNum;
        }

        public int getRemainingNum() {
            return remainingNum;
        }

        public void setRemainingNum(int remainingNum) {
            this.remainingNum = remainingNum;
        }

        public int getFriendSignUpNum() {
            return friendSignUpNum;
        }

        public void setFriendSignUpNum(int friendSignUpNum) {
            this.friendSignUpNum = friendSignUpNum;
        }

        public String getFriendAvatar() {
            return friendAvatar;
        }

        public void setFriendAvatar(String friendAvatar) {
            this.friendAvatar = friendAvatar;
        }

        public String getFriendNickName() {
            return friendNickName;
        }

        public void setFriendNickName(String friendNickName) {
            this.friendNickName = friendNickName;
        }

        public String getPayFlag() {
            return payFlag;
        }

        public void setPayFlag(String payFlag) {
            this.payFlag = payFlag;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMainDynamicContent() {
            return mainDynamicContent;
        }

        public void setMainDynamicContent(String mainDynamicContent) {
            this.mainDynamicContent = mainDynamicContent;
        }

        public List<FriendTabs> getFriendTabs() {
            return friendTabs;
        }

        public void setFriendTabs(List<FriendTabs> friendTabs) {
            this.friendTabs = friendTabs;
        }

        public List<SignUpListDTO> getSignUpList() {
            return signUpList;
        }

        public void setSignUpList(List<SignUpListDTO> signUpList) {
            this.signUpList = signUpList;
        }

        /**
         * Place data attached to an item. latitude and longitude are primitive doubles, so a
         * PoiDTO without coordinates reads (0.0, 0.0), which is a real point, rather than null.
         */
        public static class PoiDTO implements Serializable {
            private Long id;
            private String name;
            private String address;
            private String cityname;
            private String type;
            private String icon;
            private double latitude;
            private double longitude;
            /**
             * These counts are boxed, so unlike the coordinates they stay null until set.
             */
            private Integer clockinCount;
            private Integer activityCount;
            /**
             * Null until set. Its friendCount is a boxed Integer, so a caller reading the count
             * needs two null checks, one here and one on the count.
             */
            private userFriendInfoVo userFriendInfoVo;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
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

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public String getType() {
                return type;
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

            public userFriendInfoVo getUserFriendInfoVo() {
                return userFriendInfoVo;
            }

            public void setUserFriendInfoVo(userFriendInfoVo userFriendInfoVo) {
                this.userFriendInfoVo = userFriendInfoVo;
            }

            /**
             * Nested, static and Serializable, so writing out a PoiDTO also writes this object
             * when it is set.
             */
            public static class userFriendInfoVo implements Serializable {
                private String nickName;
                private String avatar;
                private Integer friendCount;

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

                public Integer getFriendCount() {
                    return friendCount;
                }

                public void setFriendCount(Integer friendCount) {
                    this.friendCount = friendCount;
                }

            }
        }

        /**
         * Four independent display strings. The class joins nothing, so the order in which
         * frontLabel, name and behindLabel are shown is left to the caller.
         */
        public static class FriendTabs implements Serializable {
            private String frontLabel;
            private String name;
            private String avatar;
            private String behindLabel;

            public String getFrontLabel() {
                return frontLabel;
            }

            public void setFrontLabel(String frontLabel) {
                this.frontLabel = frontLabel;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBehindLabel() {
                return behindLabel;
            }

            public void setBehindLabel(String behindLabel) {
                this.behindLabel = behindLabel;
            }

        }

        /**
         * One signed-up user. userId is a boxed Long, so an entry without an id reads null.
         */
        public static class SignUpListDTO implements Serializable {
            private Long userId;
            private String nickName;
            private String avatar;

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

        }
    }
}
