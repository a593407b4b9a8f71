package ad.anhao.uni.wxapi.bean;

import android.slc.attchment.friend.FriendModel;

/**
 * The answer of userInfo/getUserList, the same list of users that FriendModel reads.
 */
public class ShareUserBean extends FriendModel {
}
