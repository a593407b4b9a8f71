/*
 * Holds one page of the footmark response: total as given and a list of ListDTO entries. Each
 * entry is a place with names, codes, a location string, counts and an optional nested creator
 * record. Every field except userFriendInfoVo is private and can only be read through a getter, so
 * values are assigned from outside the class's methods. Nothing checks total against the list
 * size.
 */
package android.slc.explore.entity;

import java.util.List;

/**
 * Response of poi/footmark: one page of the places the user has left a footprint at.
 */
public class PoiFootMork {
    private int total;
    private List<ListDTO> list;

    public int getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String id;
        private String name;
        private String address;
        /**
         * "longitude,latitude".
         */
        private String location;
        private String type;
        private String typecode;
        private String icon;
        private String pname;
        private String cityname;
        private String citycode;
        private String adname;
        private String adcode;
        /**
         * Primitive ints, so an absent count reads as 0.
         */
        private int clockinCount;
        private int activityCount;
        /**
         * Public with no getter, unlike the other fields, and null unless assigned.
         */
        public UserFriendInfoVoDTO userFriendInfoVo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public String getType() {
            return type;
        }

        public String getTypecode() {
            return typecode;
        }

        public String getIcon() {
            return icon;
        }

        public String getPname() {
            return pname;
        }

        public String getCityname() {
            return cityname;
        }

        public String getCitycode() {
            return citycode;
        }

        public String getAdname() {
            return adname;
        }

        public String getAdcode() {
            return adcode;
        }

        public int getClockinCount() {
            return clockinCount;
        }

        public int getActivityCount() {
            return activityCount;
        }

        /**
         * The place's creator, with how many of the user's friends have been there.
         */
        public static class UserFriendInfoVoDTO {
            private String nickName;
            private String avatar;
            /**
             * Reads as 0 when absent.
             */
            private int friendCount;

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getFriendCount() {
                return friendCount;
            }
        }
    }
}
