/*
 * Holds shared string keys for passing session, group, invite, location and notice data between
 * components, plus one day in milliseconds and the storage directories for voice, image and audio
 * files under one app root.
 */
package android.slc.message.config

import android.slc.message.util.FileUtil
import com.blankj.utilcode.util.Utils

object Constants {

    const val KEY_TYPE = "type"
    const val KEY_CONTENT = "content"
    const val KEY_IS_P2P = "session_is_p2p"
    const val KEY_SESSION_TYPE = "session_type"
    const val KEY_SESSION_ID = "session_id"
    const val KEY_GROUP_ID = "group_id"
    const val KEY_SESSION_SEQ = "session_seq"
    /**
     * One day in milliseconds: 24*60*60*1000 = 86,400,000, which still fits in an Int.
     */
    const val PER_DAY = 24 * 60 * 60 * 1000
    const val KEY_SESSION_NAME = "session_name"
    const val KEY_SESSION_SEARCH_TIME = "session_search"
    const val KEY_HISTORY_TAG = "history_tag"
    const val KEY_SESSION_HEADER = "session_header"
    const val KEY_SESSION_POST = "session_post"
    const val KEY_INVITE_USERS = "invite_users"
    const val KEY_INVITE_USER = "invite_user"
    const val KEY_INVITE_USER_ID = "invite_user_id"
    const val KEY_NOTIFY_TOGGLE = "notify_toggle"
    const val KEY_RED_GROUP_REQUEST = "group_request_read"
    const val KEY_NAME_CARD = "name_card"
    const val KEY_LOCATION = "location_model"
    const val KEY_NOTICE_CHANGE = "notice_change"
    const val KEY_GROUP_INFO = "group_info"

    /**
     * 数据传递的key值
     */
    const val COMMUNITY_ID_KEY = "communityIdKey"

    /**
     * Evaluated once when the object is first accessed, so Utils.getApp() must already return the
     * application by then; the trailing slash lets subpaths be appended directly.
     */
    var ROOT_PATH = FileUtil.createRootPath(Utils.getApp().applicationContext) + "/AnHao/"

    /**
     * Built from ROOT_PATH at initialization only, so reassigning ROOT_PATH later does not change
     * these three paths.
     */
    var VOICE_PATH = "${ROOT_PATH}voice/"
    var IMAGE_PATH = "${ROOT_PATH}image/"
    var AUDIO_PATH = "${ROOT_PATH}audio/"
}
