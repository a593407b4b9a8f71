/*
 * Writes User objects into an ObjectBox store through a low-level cursor bound to one transaction.
 * put reads every property from the entity and pairs each value with its property id, taken from
 * User_. It passes them to the native cursor in a chain of collect calls: the first carries
 * PUT_FLAG_FIRST, the middle ones add more values, and the last carries the entity's id with
 * PUT_FLAG_COMPLETE. That last call returns the stored ID, which put writes back into the entity.
 * The nested Factory is how the store builds these cursors, and getId reads the id through the
 * getter it shares with User_.
 */
package android.slc.db_objectbox.user.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for User. Low-level; use of the box is recommended.
 */
public final class UserCursor extends Cursor<User> {


    /**
     * The same getter object User_ holds, so this cursor and the entity info read the ID from the
     * same field, User.id.
     */
    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

    /**
     * Property ids are copied from User_ once, when the class initializes. put sends each one
     * beside its value so the store knows which property the value belongs to. For example,
     * User_.nickName is built with id 4, so __ID_nickName holds 4.
     */
    private final static int __ID_mapAvatar = User_.mapAvatar.id;
    private final static int __ID_prohibitionStatus = User_.prohibitionStatus.id;
    private final static int __ID_prohibitionEndTime = User_.prohibitionEndTime.id;
    private final static int __ID_logoutStatus = User_.logoutStatus.id;
    private final static int __ID_avatarType = User_.avatarType.id;
    private final static int __ID_logoutStartTime = User_.logoutStartTime.id;
    private final static int __ID_logoutEndTime = User_.logoutEndTime.id;
    private final static int __ID_userNo = User_.userNo.id;
    private final static int __ID_identity = User_.identity.id;
    private final static int __ID_isMe = User_.isMe.id;
    private final static int __ID_phone = User_.phone.id;
    private final static int __ID_nickName = User_.nickName.id;
    private final static int __ID_sex = User_.sex.id;
    private final static int __ID_birthday = User_.birthday.id;
    private final static int __ID_birthday_year = User_.birthday_year.id;
    private final static int __ID_avatar = User_.avatar.id;
    private final static int __ID_password = User_.password.id;
    private final static int __ID_salt = User_.salt.id;
    private final static int __ID_qqId = User_.qqId.id;
    private final static int __ID_thirdQqName = User_.thirdQqName.id;
    private final static int __ID_wechatId = User_.wechatId.id;
    private final static int __ID_appleId = User_.appleId.id;
    private final static int __ID_longitude = User_.longitude.id;
    private final static int __ID_latitude = User_.latitude.id;
    private final static int __ID_thirdWechatName = User_.thirdWechatName.id;
    private final static int __ID_registerSource = User_.registerSource.id;
    private final static int __ID_channelNo = User_.channelNo.id;
    private final static int __ID_backImage = User_.backImage.id;
    private final static int __ID_provinceId = User_.provinceId.id;
    private final static int __ID_provinceName = User_.provinceName.id;
    private final static int __ID_cityId = User_.cityId.id;
    private final static int __ID_areaId = User_.areaId.id;
    private final static int __ID_areaName = User_.areaName.id;
    private final static int __ID_cityName = User_.cityName.id;
    private final static int __ID_type = User_.type.id;
    private final static int __ID_loginType = User_.loginType.id;
    private final static int __ID_stopTime = User_.stopTime.id;
    private final static int __ID_status = User_.status.id;
    private final static int __ID_lastLoginTime = User_.lastLoginTime.id;
    private final static int __ID_remark = User_.remark.id;
    private final static int __ID_createTime = User_.createTime.id;
    private final static int __ID_info = User_.info.id;
    private final static int __ID_qrCode = User_.qrCode.id;
    private final static int __ID_vipStatus = User_.vipStatus.id;
    private final static int __ID_blackStatus = User_.blackStatus.id;
    private final static int __ID_vipStartTime = User_.vipStartTime.id;
    private final static int __ID_friendStatus = User_.friendStatus.id;
    private final static int __ID_realStatus = User_.realStatus.id;
    private final static int __ID_updateNickNameTime = User_.updateNickNameTime.id;
    private final static int __ID_userTag = User_.userTag.id;

    /**
     * Wraps a native cursor handle that belongs to tx. Passing User_.__INSTANCE gives the base
     * class the entity's metadata. Factory calls this with the handle the store supplies.
     */
    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(User entity) {
        // Returns entity.id unchanged, read through the shared UserIdGetter.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(User entity) {
        // Each property is read once into a local. A null result is sent with id 0 in place of its
        // real id, which marks that slot as empty. For example, a mapAvatar of "x" gives __id42 =
        // 42, while a null mapAvatar gives __id42 = 0.
        String mapAvatar = entity.getMapAvatar();
        int __id42 = mapAvatar != null ? __ID_mapAvatar : 0;
        String prohibitionStatus = entity.getProhibitionStatus();
        int __id43 = prohibitionStatus != null ? __ID_prohibitionStatus : 0;
        String prohibitionEndTime = entity.getProhibitionEndTime();
        int __id44 = prohibitionEndTime != null ? __ID_prohibitionEndTime : 0;
        String logoutStatus = entity.getLogoutStatus();
        int __id45 = logoutStatus != null ? __ID_logoutStatus : 0;

        // Only this call carries PUT_FLAG_FIRST, and it passes key 0. It starts the record that
        // every later call in put adds to, until the PUT_FLAG_COMPLETE call closes it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id42, mapAvatar, __id43, prohibitionStatus, __id44, prohibitionEndTime, __id45, logoutStatus);

        String logoutStartTime = entity.getLogoutStartTime();
        int __id47 = logoutStartTime != null ? __ID_logoutStartTime : 0;
        String logoutEndTime = entity.getLogoutEndTime();
        int __id48 = logoutEndTime != null ? __ID_logoutEndTime : 0;
        String userNo = entity.getUserNo();
        int __id19 = userNo != null ? __ID_userNo : 0;
        String identity = entity.getIdentity();
        int __id20 = identity != null ? __ID_identity : 0;

        // Middle calls pass key 0 and flag 0 and only add four more strings each. Grouping follows
        // no property order: logoutStartTime (id 47) travels beside userNo (id 19), because each
        // value carries its own id.
        collect400000(cursor, 0, 0,
                __id47, logoutStartTime, __id48, logoutEndTime, __id19, userNo, __id20, identity);

        String isMe = entity.getIsMe();
        int __id59 = isMe != null ? __ID_isMe : 0;
        String phone = entity.getPhone();
        int __id21 = phone != null ? __ID_phone : 0;
        String nickName = entity.getNickName();
        int __id4 = nickName != null ? __ID_nickName : 0;
        String sex = entity.getSex();
        int __id7 = sex != null ? __ID_sex : 0;

        collect400000(cursor, 0, 0,
                __id59, isMe, __id21, phone, __id4, nickName, __id7, sex);

        String birthday = entity.getBirthday();
        int __id22 = birthday != null ? __ID_birthday : 0;
        String birthday_year = entity.getBirthday_year();
        int __id55 = birthday_year != null ? __ID_birthday_year : 0;
        String avatar = entity.getAvatar();
        int __id8 = avatar != null ? __ID_avatar : 0;
        String password = entity.getPassword();
        int __id23 = password != null ? __ID_password : 0;

        collect400000(cursor, 0, 0,
                __id22, birthday, __id55, birthday_year, __id8, avatar, __id23, password);

        String salt = entity.getSalt();
        int __id24 = salt != null ? __ID_salt : 0;
        String qqId = entity.getQqId();
        int __id25 = qqId != null ? __ID_qqId : 0;
        String thirdQqName = entity.getThirdQqName();
        int __id26 = thirdQqName != null ? __ID_thirdQqName : 0;
        String wechatId = entity.getWechatId();
        int __id27 = wechatId != null ? __ID_wechatId : 0;

        collect400000(cursor, 0, 0,
                __id24, salt, __id25, qqId, __id26, thirdQqName, __id27, wechatId);

        String appleId = entity.getAppleId();
        int __id49 = appleId != null ? __ID_appleId : 0;
        String thirdWechatName = entity.getThirdWechatName();
        int __id28 = thirdWechatName != null ? __ID_thirdWechatName : 0;
        String channelNo = entity.getChannelNo();
        int __id50 = channelNo != null ? __ID_channelNo : 0;
        String backImage = entity.getBackImage();
        int __id30 = backImage != null ? __ID_backImage : 0;

        collect400000(cursor, 0, 0,
                __id49, appleId, __id28, thirdWechatName, __id50, channelNo, __id30, backImage);

        String provinceId = entity.getProvinceId();
        int __id31 = provinceId != null ? __ID_provinceId : 0;
        String provinceName = entity.getProvinceName();
        int __id32 = provinceName != null ? __ID_provinceName : 0;
        String cityId = entity.getCityId();
        int __id33 = cityId != null ? __ID_cityId : 0;
        String areaId = entity.getAreaId();
        int __id35 = areaId != null ? __ID_areaId : 0;

        collect400000(cursor, 0, 0,
                __id31, provinceId, __id32, provinceName, __id33, cityId, __id35, areaId);

        String areaName = entity.getAreaName();
        int __id36 = areaName != null ? __ID_areaName : 0;
        String cityName = entity.getCityName();
        int __id34 = cityName != null ? __ID_cityName : 0;
        String stopTime = entity.getStopTime();
        int __id39 = stopTime != null ? __ID_stopTime : 0;
        String lastLoginTime = entity.getLastLoginTime();
        int __id40 = lastLoginTime != null ? __ID_lastLoginTime : 0;

        collect400000(cursor, 0, 0,
                __id36, areaName, __id34, cityName, __id39, stopTime, __id40, lastLoginTime);

        String remark = entity.getRemark();
        int __id57 = remark != null ? __ID_remark : 0;
        String createTime = entity.getCreateTime();
        int __id17 = createTime != null ? __ID_createTime : 0;
        String info = entity.getInfo();
        int __id41 = info != null ? __ID_info : 0;
        String qrCode = entity.getQrCode();
        int __id51 = qrCode != null ? __ID_qrCode : 0;

        collect400000(cursor, 0, 0,
                __id57, remark, __id17, createTime, __id41, info, __id51, qrCode);

        String vipStatus = entity.getVipStatus();
        int __id52 = vipStatus != null ? __ID_vipStatus : 0;
        String blackStatus = entity.getBlackStatus();
        int __id58 = blackStatus != null ? __ID_blackStatus : 0;
        String vipStartTime = entity.getVipStartTime();
        int __id53 = vipStartTime != null ? __ID_vipStartTime : 0;
        String updateNickNameTime = entity.getUpdateNickNameTime();
        int __id54 = updateNickNameTime != null ? __ID_updateNickNameTime : 0;

        collect400000(cursor, 0, 0,
                __id52, vipStatus, __id58, blackStatus, __id53, vipStartTime, __id54, updateNickNameTime);

        // The plain string calls end here, so userTag rides in the first mixed call together with
        // the numeric properties.
        String userTag = entity.getUserTag();
        int __id56 = userTag != null ? __ID_userTag : 0;
        // Integer and Double fields are boxed and may be null, so the same id-or-0 test runs
        // before any unboxing happens.
        Integer avatarType = entity.getAvatarType();
        int __id46 = avatarType != null ? __ID_avatarType : 0;
        Integer registerSource = entity.getRegisterSource();
        int __id29 = registerSource != null ? __ID_registerSource : 0;
        Integer type = entity.getType();
        int __id37 = type != null ? __ID_type : 0;
        Integer loginType = entity.getLoginType();
        int __id38 = loginType != null ? __ID_loginType : 0;
        Integer status = entity.getStatus();
        int __id10 = status != null ? __ID_status : 0;
        Integer friendStatus = entity.getFriendStatus();
        int __id62 = friendStatus != null ? __ID_friendStatus : 0;
        Double longitude = entity.getLongitude();
        int __id60 = longitude != null ? __ID_longitude : 0;

        // Each value is passed beside its id. The guard of the form __idN != 0 ? x.intValue() : 0
        // unboxes only when the field is non-null, so a null avatarType sends (0, 0) instead of
        // throwing NullPointerException. Slots this call does not need are filled with (0, null)
        // or (0, 0).
        collect313311(cursor, 0, 0,
                __id56, userTag,
                0, null, 0, null, 0, null,
                __id46, __id46 != 0 ? avatarType.intValue() : 0,
                __id29, __id29 != 0 ? registerSource.intValue() : 0,
                __id37, __id37 != 0 ? type.intValue() : 0,
                __id38, __id38 != 0 ? loginType.intValue() : 0,
                __id10, __id10 != 0 ? status.intValue() : 0,
                __id62, __id62 != 0 ? friendStatus.intValue() : 0,
                0, 0,
                __id60, __id60 != 0 ? longitude.doubleValue() : 0);

        // latitude has to go into this final call because the last slot of the previous call
        // already carries longitude.
        Integer realStatus = entity.getRealStatus();
        int __id63 = realStatus != null ? __ID_realStatus : 0;
        Double latitude = entity.getLatitude();
        int __id61 = latitude != null ? __ID_latitude : 0;

        // The closing call passes entity.id as the key with PUT_FLAG_COMPLETE and returns the ID
        // under which the record was stored. With an id of 0, ObjectBox assigns a new ID. With an
        // existing id, the record under that ID is replaced.
        long __insertedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __id63, __id63 != 0 ? realStatus.intValue() : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id61, __id61 != 0 ? latitude.doubleValue() : 0);

        // Writing the ID back means a later put of the same object targets the same record instead
        // of inserting another one.
        entity.id = __insertedId;
        return __insertedId;
    }

    /**
     * a Cursor Factory that creates {@link UserCursor}
     */
    static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // User_.__CURSOR_FACTORY holds an instance of this class and getCursorFactory returns
            // it, so this is where the store obtains cursors for User.
            return new UserCursor(tx, cursor, boxStore);
        }
    }

}
