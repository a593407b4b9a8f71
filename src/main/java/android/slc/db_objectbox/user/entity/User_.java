/*
 * Describes the User entity to ObjectBox: its names, its entity id, a Property object for each
 * stored field, the ID property and its getter, and the factory for UserCursor. One shared
 * instance, __INSTANCE, is handed to every Property and to UserCursor's constructor. The
 * EntityInfo methods only return static constants. UserCursor reads each Property's id to tag the
 * values it writes, so both classes rely on the same ids. Several static fields depend on the
 * textual order in which Java initializes them.
 */
package android.slc.db_objectbox.user.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Has no state beyond its static constants; each accessor below returns a value fixed when the
 * class initializes.
 */
public final class User_ implements EntityInfo<User> {

    /**
     * Name the entity carries in the database, returned by getDbName. It holds the same text as
     * __ENTITY_NAME but is a separate constant.
     */
    public static final String __DB_NAME = "User";

    /**
     * Returned by getEntityId; nothing in this class derives or checks the number.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "User";

    /**
     * The Class object returned by getEntityClass.
     */
    public static final Class<User> __ENTITY_CLASS = User.class;

    /**
     * Single factory instance returned by getCursorFactory; it builds the UserCursor objects the
     * store uses for User.
     */
    public static final io.objectbox.internal.CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();

    /**
     * Reads User.id directly. UserCursor stores a reference to this same object in its ID_GETTER
     * field.
     */
    static final UserIdGetter __ID_GETTER = new UserIdGetter();

    /**
     * Must stay above the Property fields. Static fields initialize in textual order, and each
     * Property below receives __INSTANCE, which would still be null if this line came after them.
     */
    public final static User_ __INSTANCE = new User_();

    /**
     * Arguments are this entity info, the position in __ALL_PROPERTIES, the property id, the Java
     * type and the name. Only id adds true and a database name, which marks it as the ID property.
     */
    public final static io.objectbox.Property<User> id = new io.objectbox.Property<>(__INSTANCE, 0, 18, long.class, "id", true, "id");

    /**
     * For each property, the second number is the id UserCursor reads through .id and sends with
     * the value; for mapAvatar it is 42, matching __id42 in put. Position and id usually differ,
     * so neither can be worked out from the other.
     */
    public final static io.objectbox.Property<User> mapAvatar = new io.objectbox.Property<>(__INSTANCE, 1, 42, String.class, "mapAvatar");

    public final static io.objectbox.Property<User> prohibitionStatus = new io.objectbox.Property<>(__INSTANCE, 2, 43, String.class, "prohibitionStatus");

    public final static io.objectbox.Property<User> prohibitionEndTime = new io.objectbox.Property<>(__INSTANCE, 3, 44, String.class, "prohibitionEndTime");

    public final static io.objectbox.Property<User> logoutStatus = new io.objectbox.Property<>(__INSTANCE, 4, 45, String.class, "logoutStatus");

    /**
     * Declared as Integer rather than int, so the value may be null; put then sends id 0 for it.
     */
    public final static io.objectbox.Property<User> avatarType = new io.objectbox.Property<>(__INSTANCE, 5, 46, Integer.class, "avatarType");

    public final static io.objectbox.Property<User> logoutStartTime = new io.objectbox.Property<>(__INSTANCE, 6, 47, String.class, "logoutStartTime");

    public final static io.objectbox.Property<User> logoutEndTime = new io.objectbox.Property<>(__INSTANCE, 7, 48, String.class, "logoutEndTime");

    public final static io.objectbox.Property<User> userNo = new io.objectbox.Property<>(__INSTANCE, 8, 19, String.class, "userNo");

    public final static io.objectbox.Property<User> identity = new io.objectbox.Property<>(__INSTANCE, 9, 20, String.class, "identity");

    public final static io.objectbox.Property<User> isMe = new io.objectbox.Property<>(__INSTANCE, 10, 59, String.class, "isMe");

    public final static io.objectbox.Property<User> phone = new io.objectbox.Property<>(__INSTANCE, 11, 21, String.class, "phone");

    public final static io.objectbox.Property<User> nickName = new io.objectbox.Property<>(__INSTANCE, 12, 4, String.class, "nickName");

    public final static io.objectbox.Property<User> sex = new io.objectbox.Property<>(__INSTANCE, 13, 7, String.class, "sex");

    public final static io.objectbox.Property<User> birthday = new io.objectbox.Property<>(__INSTANCE, 14, 22, String.class, "birthday");

    public final static io.objectbox.Property<User> birthday_year = new io.objectbox.Property<>(__INSTANCE, 15, 55, String.class, "birthday_year");

    public final static io.objectbox.Property<User> avatar = new io.objectbox.Property<>(__INSTANCE, 16, 8, String.class, "avatar");

    public final static io.objectbox.Property<User> password = new io.objectbox.Property<>(__INSTANCE, 17, 23, String.class, "password");

    public final static io.objectbox.Property<User> salt = new io.objectbox.Property<>(__INSTANCE, 18, 24, String.class, "salt");

    public final static io.objectbox.Property<User> qqId = new io.objectbox.Property<>(__INSTANCE, 19, 25, String.class, "qqId");

    public final static io.objectbox.Property<User> thirdQqName = new io.objectbox.Property<>(__INSTANCE, 20, 26, String.class, "thirdQqName");

    public final static io.objectbox.Property<User> wechatId = new io.objectbox.Property<>(__INSTANCE, 21, 27, String.class, "wechatId");

    public final static io.objectbox.Property<User> appleId = new io.objectbox.Property<>(__INSTANCE, 22, 49, String.class, "appleId");

    /**
     * longitude and latitude are Double. put sends them in different collect calls, but both
     * follow the same id-or-0 rule.
     */
    public final static io.objectbox.Property<User> longitude = new io.objectbox.Property<>(__INSTANCE, 23, 60, Double.class, "longitude");

    public final static io.objectbox.Property<User> latitude = new io.objectbox.Property<>(__INSTANCE, 24, 61, Double.class, "latitude");

    public final static io.objectbox.Property<User> thirdWechatName = new io.objectbox.Property<>(__INSTANCE, 25, 28, String.class, "thirdWechatName");

    public final static io.objectbox.Property<User> registerSource = new io.objectbox.Property<>(__INSTANCE, 26, 29, Integer.class, "registerSource");

    public final static io.objectbox.Property<User> channelNo = new io.objectbox.Property<>(__INSTANCE, 27, 50, String.class, "channelNo");

    public final static io.objectbox.Property<User> backImage = new io.objectbox.Property<>(__INSTANCE, 28, 30, String.class, "backImage");

    public final static io.objectbox.Property<User> provinceId = new io.objectbox.Property<>(__INSTANCE, 29, 31, String.class, "provinceId");

    public final static io.objectbox.Property<User> provinceName = new io.objectbox.Property<>(__INSTANCE, 30, 32, String.class, "provinceName");

    public final static io.objectbox.Property<User> cityId = new io.objectbox.Property<>(__INSTANCE, 31, 33, String.class, "cityId");

    public final static io.objectbox.Property<User> areaId = new io.objectbox.Property<>(__INSTANCE, 32, 35, String.class, "areaId");

    public final static io.objectbox.Property<User> areaName = new io.objectbox.Property<>(__INSTANCE, 33, 36, String.class, "areaName");

    public final static io.objectbox.Property<User> cityName = new io.objectbox.Property<>(__INSTANCE, 34, 34, String.class, "cityName");

    public final static io.objectbox.Property<User> type = new io.objectbox.Property<>(__INSTANCE, 35, 37, Integer.class, "type");

    public final static io.objectbox.Property<User> loginType = new io.objectbox.Property<>(__INSTANCE, 36, 38, Integer.class, "loginType");

    public final static io.objectbox.Property<User> stopTime = new io.objectbox.Property<>(__INSTANCE, 37, 39, String.class, "stopTime");

    public final static io.objectbox.Property<User> status = new io.objectbox.Property<>(__INSTANCE, 38, 10, Integer.class, "status");

    public final static io.objectbox.Property<User> lastLoginTime = new io.objectbox.Property<>(__INSTANCE, 39, 40, String.class, "lastLoginTime");

    public final static io.objectbox.Property<User> remark = new io.objectbox.Property<>(__INSTANCE, 40, 57, String.class, "remark");

    public final static io.objectbox.Property<User> createTime = new io.objectbox.Property<>(__INSTANCE, 41, 17, String.class, "createTime");

    public final static io.objectbox.Property<User> info = new io.objectbox.Property<>(__INSTANCE, 42, 41, String.class, "info");

    public final static io.objectbox.Property<User> qrCode = new io.objectbox.Property<>(__INSTANCE, 43, 51, String.class, "qrCode");

    public final static io.objectbox.Property<User> vipStatus = new io.objectbox.Property<>(__INSTANCE, 44, 52, String.class, "vipStatus");

    public final static io.objectbox.Property<User> blackStatus = new io.objectbox.Property<>(__INSTANCE, 45, 58, String.class, "blackStatus");

    public final static io.objectbox.Property<User> vipStartTime = new io.objectbox.Property<>(__INSTANCE, 46, 53, String.class, "vipStartTime");

    public final static io.objectbox.Property<User> friendStatus = new io.objectbox.Property<>(__INSTANCE, 47, 62, Integer.class, "friendStatus");

    public final static io.objectbox.Property<User> realStatus = new io.objectbox.Property<>(__INSTANCE, 48, 63, Integer.class, "realStatus");

    public final static io.objectbox.Property<User> updateNickNameTime = new io.objectbox.Property<>(__INSTANCE, 49, 54, String.class, "updateNickNameTime");

    public final static io.objectbox.Property<User> userTag = new io.objectbox.Property<>(__INSTANCE, 50, 56, String.class, "userTag");

    /**
     * Entries must follow each Property's position number: id is at 0 and userTag at 50, 51
     * entries in all. The array is declared after the properties because an earlier declaration
     * would fill it with nulls.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<User>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            mapAvatar,
            prohibitionStatus,
            prohibitionEndTime,
            logoutStatus,
            avatarType,
            logoutStartTime,
            logoutEndTime,
            userNo,
            identity,
            isMe,
            phone,
            nickName,
            sex,
            birthday,
            birthday_year,
            avatar,
            password,
            salt,
            qqId,
            thirdQqName,
            wechatId,
            appleId,
            longitude,
            latitude,
            thirdWechatName,
            registerSource,
            channelNo,
            backImage,
            provinceId,
            provinceName,
            cityId,
            areaId,
            areaName,
            cityName,
            type,
            loginType,
            stopTime,
            status,
            lastLoginTime,
            remark,
            createTime,
            info,
            qrCode,
            vipStatus,
            blackStatus,
            vipStartTime,
            friendStatus,
            realStatus,
            updateNickNameTime,
            userTag
    };

    /**
     * The same object as id, the only Property created with the ID flag; getIdProperty returns it.
     */
    public final static io.objectbox.Property<User> __ID_PROPERTY = id;

    /**
     * This accessor and those after it return the constants above without building new objects, so
     * every caller gets the same instances.
     */
    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the array in position order: index i holds the Property created with position i.
     */
    @Override
    public io.objectbox.Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Nested and package-private so that UserCursor can declare its ID_GETTER field with this
     * type.
     */
    static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            // Reads the field as it stands. After a put, it holds the ID that UserCursor.put wrote
            // back.
            return object.id;
        }
    }

}
