/*
 * Assembles the ObjectBox model for five entities and returns a store builder that carries it.
 * builder() first calls getModel(), which records the highest entity, index and relation ids and
 * then has one helper per entity describe its properties, one entity after another, before
 * serializing everything to bytes. builder() then registers each entity's generated info object.
 * Each helper opens an entity, sets its id pair and last property id, and lists properties with a
 * type code, an id pair and optional flags and index. It then closes with entityDone(). The id
 * pairs in the helpers have to agree with the last-id values set in getModel().
 */
package android.slc.db_objectbox;

import android.slc.db_objectbox.sys.entity.CsConfig_;
import android.slc.db_objectbox.sys.entity.CsDictData_;
import android.slc.db_objectbox.sys.entity.CsDictType_;
import android.slc.db_objectbox.sys.entity.CsState_;
import android.slc.db_objectbox.user.entity.User_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
  /**
   * Returns the builder unbuilt, so callers can set further options before calling build().
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // Each entity() call registers the generated info object for one of the five entities
    // described in getModel(), in the same order.
    builder.entity(CsConfig_.__INSTANCE);
    builder.entity(CsDictData_.__INSTANCE);
    builder.entity(CsDictType_.__INSTANCE);
    builder.entity(CsState_.__INSTANCE);
    builder.entity(User_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Highest ids in use: entity 5 pairs with the uid that User receives at its id() call, and
    // index 4 pairs with the uid of CsDictType's dictType index. Adding an entity or an index
    // therefore means moving these to the new highest pair.
    modelBuilder.lastEntityId(5, 8705787374681366692L);
    modelBuilder.lastIndexId(4, 6167742986082315617L);
    // Zero with a zero uid, matching that none of the five entities declares a relation.
    modelBuilder.lastRelationId(0, 0L);

    // All helpers write into the same modelBuilder, and each closes its entity before the next
    // opens one, so they run strictly in sequence. build() then turns the accumulated model into
    // the bytes handed to BoxStoreBuilder.
    buildEntityCsConfig(modelBuilder);
    buildEntityCsDictData(modelBuilder);
    buildEntityCsDictType(modelBuilder);
    buildEntityCsState(modelBuilder);
    buildEntityUser(modelBuilder);
    return modelBuilder.build();
  }

  private static void buildEntityCsConfig(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CsConfig");
    // The entity pair (1, ...) is unique among the five entities, and lastPropertyId repeats the
    // id pair of _remark, the highest property id here, 9.
    entityBuilder.id(1, 593421186086284571L).lastPropertyId(9, 1615297673598205957L);
    entityBuilder.flags(1);
    // Flags value 1 appears only on the id properties of CsConfig and CsState; User's id uses 129
    // and the dict entities' first properties use 3.
    entityBuilder.property("id", 6).id(1, 1283844160179902900L).flags(1);
    // key carries index id 1, the lowest of the four index ids spread over the model: 1 here, 2
    // and 3 in CsDictData, and 4 in CsDictType.
    entityBuilder.property("key", 9).id(2, 7655412018786167642L).flags(2048).indexId(1, 4149522463821498664L);
    entityBuilder.property("value", 9).id(3, 638524086886663697L);
    // _createBy through _updateTime share flags 2, while _status and _remark set none; the same
    // pattern recurs in CsDictData, CsDictType and CsState.
    entityBuilder.property("_createBy", 6).id(4, 5808545650916588896L).flags(2);
    entityBuilder.property("_createTime", 6).id(5, 1243359322947354793L).flags(2);
    entityBuilder.property("_updateBy", 6).id(6, 6853122691272883351L).flags(2);
    entityBuilder.property("_updateTime", 6).id(7, 773589479494771147L).flags(2);
    entityBuilder.property("_status", 5).id(8, 6248773382467326276L);
    entityBuilder.property("_remark", 9).id(9, 1615297673598205957L);
    entityBuilder.entityDone();
  }

  private static void buildEntityCsDictData(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CsDictData");
    // lastPropertyId 13 matches _remark, the final property, and ids here run from 1 to 13 in
    // declaration order with no gaps.
    entityBuilder.id(2, 9180597937046091687L).lastPropertyId(13, 609647833104726574L);
    entityBuilder.flags(1);
    // dictCode's flags 3 is 1 + 2, so it sets the bit that CsConfig and CsState give their id
    // property plus bit 2.
    entityBuilder.property("dictCode", 6).id(1, 5665686600339607646L).flags(3);
    entityBuilder.property("dictSort", 6).id(2, 8848124914322484890L).flags(2);
    entityBuilder.property("dictLabel", 9).id(3, 8110744582588197973L);
    // dictValue and dictType each get their own index, ids 2 and 3, with the same flag value 2048
    // as CsConfig's key.
    entityBuilder.property("dictValue", 9).id(4, 4635543654334796958L).flags(2048).indexId(2, 2032848896783801720L);
    entityBuilder.property("dictType", 9).id(5, 1183759670871276065L).flags(2048).indexId(3, 6957987501319065332L);
    entityBuilder.property("sort", 5).id(6, 6009070893908144833L);
    entityBuilder.property("dbExpandText", 9).id(7, 2150442902058743999L);
    entityBuilder.property("_createBy", 6).id(8, 6237670612312224471L).flags(2);
    entityBuilder.property("_createTime", 6).id(9, 8175606495710314978L).flags(2);
    entityBuilder.property("_updateBy", 6).id(10, 1925435489144193944L).flags(2);
    entityBuilder.property("_updateTime", 6).id(11, 1340228205327654511L).flags(2);
    entityBuilder.property("_status", 5).id(12, 1042138485879913645L);
    entityBuilder.property("_remark", 9).id(13, 609647833104726574L);
    entityBuilder.entityDone();
  }

  private static void buildEntityCsDictType(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CsDictType");
    // lastPropertyId (12, ...) repeats the id pair of _remark, the last and highest property
    // below.
    entityBuilder.id(3, 4752432409204618801L).lastPropertyId(12, 5390138461138732309L);
    entityBuilder.flags(1);
    entityBuilder.property("dictId", 6).id(1, 61965200336095563L).flags(3);
    entityBuilder.property("dictName", 9).id(2, 1384386627763096895L);
    // Index id 4 with this uid is the pair that getModel() passes to lastIndexId, making it the
    // highest index in the model.
    entityBuilder.property("dictType", 9).id(3, 4353596328209531105L).flags(2048).indexId(4, 6167742986082315617L);
    entityBuilder.property("editDictTypeStatus", 5).id(4, 392460911819424122L);
    entityBuilder.property("sort", 5).id(5, 5099793142205582145L);
    entityBuilder.property("dbExpandText", 9).id(6, 3374702270452066891L);
    entityBuilder.property("_createBy", 6).id(7, 4293804359910262305L).flags(2);
    entityBuilder.property("_createTime", 6).id(8, 5923414036824985595L).flags(2);
    entityBuilder.property("_updateBy", 6).id(9, 1296955966587920597L).flags(2);
    entityBuilder.property("_updateTime", 6).id(10, 7778928632512546947L).flags(2);
    entityBuilder.property("_status", 5).id(11, 4596647851059485259L);
    entityBuilder.property("_remark", 9).id(12, 5390138461138732309L);
    entityBuilder.entityDone();
  }

  private static void buildEntityCsState(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CsState");
    // CsState declares no index, so it leaves the index ids untouched; lastPropertyId 9 again
    // matches _remark.
    entityBuilder.id(4, 7227532859237751092L).lastPropertyId(9, 3854789562168970072L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 2547415691810732295L).flags(1);
    entityBuilder.property("hostName", 9).id(2, 3846915320264761035L);
    entityBuilder.property("hostId", 9).id(3, 1176075172568823691L);
    entityBuilder.property("_createBy", 6).id(4, 2286585022507204056L).flags(2);
    entityBuilder.property("_createTime", 6).id(5, 8723076241541544646L).flags(2);
    entityBuilder.property("_updateBy", 6).id(6, 4662490195568053135L).flags(2);
    entityBuilder.property("_updateTime", 6).id(7, 8814465343683042114L).flags(2);
    entityBuilder.property("_status", 5).id(8, 9050762722508618363L);
    entityBuilder.property("_remark", 9).id(9, 3854789562168970072L);
    entityBuilder.entityDone();
  }

  private static void buildEntityUser(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("User");
    // User's property ids are neither in declaration order nor contiguous: 1 to 3, 5, 6, 9 and 11
    // to 16 never appear. lastPropertyId must still name the highest id, 63 on realStatus, not the
    // last property listed.
    entityBuilder.id(5, 8705787374681366692L).lastPropertyId(63, 9036704018867656962L);
    entityBuilder.flags(1);
    // Flags 129 is 128 + 1, so this id keeps bit 1, which the other entities' id properties use,
    // and adds bit 128.
    entityBuilder.property("id", 6).id(18, 2227064569808750054L).flags(129);
    entityBuilder.property("mapAvatar", 9).id(42, 6747666145242318165L);
    entityBuilder.property("prohibitionStatus", 9).id(43, 1147622798621983720L);
    entityBuilder.property("prohibitionEndTime", 9).id(44, 7984704951016917033L);
    entityBuilder.property("logoutStatus", 9).id(45, 522616967513777817L);
    // In User, every property with type code 5 or 8 sets flags 2, while none of its type-9
    // properties sets flags; type-5 properties in other entities, such as _status and sort, set
    // none.
    entityBuilder.property("avatarType", 5).id(46, 372195245845484063L).flags(2);
    entityBuilder.property("logoutStartTime", 9).id(47, 4956886895347548396L);
    entityBuilder.property("logoutEndTime", 9).id(48, 5251777933748909607L);
    entityBuilder.property("userNo", 9).id(19, 1552030960039005524L);
    entityBuilder.property("identity", 9).id(20, 2965158331434453082L);
    entityBuilder.property("isMe", 9).id(59, 2013944061264490220L);
    entityBuilder.property("phone", 9).id(21, 8068340238321875393L);
    entityBuilder.property("nickName", 9).id(4, 6243294724579868210L);
    entityBuilder.property("sex", 9).id(7, 5840995888710722463L);
    entityBuilder.property("birthday", 9).id(22, 3696779290732233812L);
    entityBuilder.property("birthday_year", 9).id(55, 4395769035511772796L);
    entityBuilder.property("avatar", 9).id(8, 3966481387441629231L);
    entityBuilder.property("password", 9).id(23, 2439368162043063892L);
    entityBuilder.property("salt", 9).id(24, 2109478757525411620L);
    entityBuilder.property("qqId", 9).id(25, 1598538946742602748L);
    entityBuilder.property("thirdQqName", 9).id(26, 9099664086249056087L);
    entityBuilder.property("wechatId", 9).id(27, 2457907335722320123L);
    entityBuilder.property("appleId", 9).id(49, 5366998060418968557L);
    // longitude and latitude are the only properties in the whole model with type code 8.
    entityBuilder.property("longitude", 8).id(60, 3372625287034092991L).flags(2);
    entityBuilder.property("latitude", 8).id(61, 7609586239206394752L).flags(2);
    entityBuilder.property("thirdWechatName", 9).id(28, 2532191843254349659L);
    entityBuilder.property("registerSource", 5).id(29, 704134802576470346L).flags(2);
    entityBuilder.property("channelNo", 9).id(50, 1867110068670205392L);
    entityBuilder.property("backImage", 9).id(30, 1927225636021031669L);
    entityBuilder.property("provinceId", 9).id(31, 5602619688055885316L);
    entityBuilder.property("provinceName", 9).id(32, 2760461174666822139L);
    entityBuilder.property("cityId", 9).id(33, 8791073035612007649L);
    entityBuilder.property("areaId", 9).id(35, 8247448550322502411L);
    entityBuilder.property("areaName", 9).id(36, 5005628473242886021L);
    entityBuilder.property("cityName", 9).id(34, 371385740067039590L);
    entityBuilder.property("type", 5).id(37, 9184678695995637209L).flags(2);
    entityBuilder.property("loginType", 5).id(38, 2708884570685440867L).flags(2);
    entityBuilder.property("stopTime", 9).id(39, 5161495547356836774L);
    entityBuilder.property("status", 5).id(10, 8032463238855690394L).flags(2);
    entityBuilder.property("lastLoginTime", 9).id(40, 4267423392728011495L);
    entityBuilder.property("remark", 9).id(57, 932880198483208839L);
    entityBuilder.property("createTime", 9).id(17, 6405243765101455238L);
    entityBuilder.property("info", 9).id(41, 1873006641598616558L);
    entityBuilder.property("qrCode", 9).id(51, 1795313821726535191L);
    entityBuilder.property("vipStatus", 9).id(52, 8911574179644475302L);
    entityBuilder.property("blackStatus", 9).id(58, 4833917834026774701L);
    entityBuilder.property("vipStartTime", 9).id(53, 4064861594819946691L);
    entityBuilder.property("friendStatus", 5).id(62, 3810270497760575667L).flags(2);
    // realStatus holds id 63, the pair named by lastPropertyId at the top of this method. A new
    // User property needs an id above 63, and lastPropertyId must be updated to match it.
    entityBuilder.property("realStatus", 5).id(63, 9036704018867656962L).flags(2);
    entityBuilder.property("updateNickNameTime", 9).id(54, 8738245541660288648L);
    entityBuilder.property("userTag", 9).id(56, 8607037026248561732L);
    // Closes User, the last entity, before getModel() calls build().
    entityBuilder.entityDone();
  }
}
