/*
 * Holds a fixed local dictionary made of string codes for categories, string keys for their
 * entries, and a map from each code to its entries with Chinese display labels. The map is built
 * once, on first access. findDictByCodeKey looks up one entry by code and key. LocalDictRepository
 * reads the same map to serve whole lists.
 */
package android.slc.component.dict.repository.local

import android.slc.component.dict.entity.ITreeDict
import android.slc.component.dict.entity.TreeDict

/**
 * Description:
 * 约定: 枚举Enum的使用准则:
 * 如果有需要去接口传递参数的, 请使用 常量 不要使用 枚举
 * 如果项目依赖使用枚举较多，应写拓展字段, 如
 * public enum Gender{
 *    female("2", "女");
 *    String key;
 *    String value;
 * }
 */
object LocalDictLib {

    /**
     * 签到方式
     */
    const val CODE_SIGN_IN = "sign_in_type"
    const val KEY_SIGN_IN_NO = "0"
    const val KEY_SIGN_IN_SCAN = "1"
    /**
     * Location sign-in uses key "3" and no "2" is defined, so keys are not contiguous and must be
     * matched exactly.
     */
    const val KEY_SIGN_IN_LOCATION = "3"

    /**
     * 性别限制
     */
    const val CODE_SEX_LIMIT = "sex_limit"
    const val KEY_SEX_LIMIT_NO = "0"
    const val KEY_SEX_LIMIT_MAN = "1"
    const val KEY_SEX_LIMIT_WOMAN = "2"

    /**
     * 活动状态
     */
    const val CODE_ACTIVITY_STATUS = "activity_status"
    /**
     * Only statuses "2", "4" and "5" have entries, so any other status value finds nothing in the
     * map.
     */
    const val KEY_ACT_STATUS_SIGNING_UP = "2"
    const val KEY_ACT_STATUS_RUING = "4"
    const val KEY_ACT_STATUS_FINISH = "5"


    /**
     * 动态可见性
     */
    const val CODE_DYNAMICS_STATUS = "dynamics_status"
    const val KEY_DYN_VISIBLE_PUBLIC = "1"
    const val KEY_DYN_VISIBLE_FRIEND = "2"
    const val KEY_DYN_VISIBLE_ONLY_MY = "3"

    const val CODE_SEX = "sex"
    const val KEY_SEX_MAN = "1"
    const val KEY_SEX_WOMAN = "2"


    /**
     * These two codes and CODE_RELATED_GROUPST have no list in DICT_MAP, so lookups with them
     * return null.
     */
    const val CODE_SIGUP_DEADLINE = "signup_deadline"
    const val CODE_REFUND_DEADLINE = "refund_deadline"


    /**
     * 新消息提醒
     */
    const val CODE_NEW_MSG_NOTICE = "new_msg_notice"
    const val KEY_NEW_MSG_RECEIVE_ALL = "0"
    const val KEY_NEW_MSG_DO_NOT_RECEIVE = "1"
    const val KEY_NEW_MSG_RECEIVE_FRIEND = "2"

    const val CODE_RELATED_GROUPST = "related_groupst"


    // ==================================================================================
    val DICT_MAP: HashMap<String, List<TreeDict>> by lazy {
        val map = HashMap<String, List<TreeDict>>()

        val codeSignInList = arrayListOf<TreeDict>()
        codeSignInList.add(TreeDict(CODE_SIGN_IN, KEY_SIGN_IN_NO, "无需签到"))
        codeSignInList.add(TreeDict(CODE_SIGN_IN, KEY_SIGN_IN_SCAN, "扫码签到"))
        codeSignInList.add(TreeDict(CODE_SIGN_IN, KEY_SIGN_IN_LOCATION, "定位签到"))
        map.put(CODE_SIGN_IN, codeSignInList)

        val codeSexLimitList = arrayListOf<TreeDict>()
        codeSexLimitList.add(TreeDict(CODE_SEX_LIMIT, KEY_SEX_LIMIT_NO, "不限性别"))
        codeSexLimitList.add(TreeDict(CODE_SEX_LIMIT, KEY_SEX_LIMIT_MAN, "男"))
        codeSexLimitList.add(TreeDict(CODE_SEX_LIMIT, KEY_SEX_LIMIT_WOMAN, "女"))
        map.put(CODE_SEX_LIMIT, codeSexLimitList)


        val codeActivityStatusList = arrayListOf<TreeDict>()
        codeActivityStatusList.add(TreeDict(CODE_ACTIVITY_STATUS, KEY_ACT_STATUS_SIGNING_UP, "报名中"))
        codeActivityStatusList.add(TreeDict(CODE_ACTIVITY_STATUS, KEY_ACT_STATUS_RUING, "进行中"))
        codeActivityStatusList.add(TreeDict(CODE_ACTIVITY_STATUS, KEY_ACT_STATUS_FINISH, "已结束"))
        map.put(CODE_ACTIVITY_STATUS, codeActivityStatusList)

        val codeDynamicsStatusList = arrayListOf<TreeDict>()
        codeDynamicsStatusList.add(TreeDict(CODE_DYNAMICS_STATUS, KEY_DYN_VISIBLE_PUBLIC, "公开可见"))
        codeDynamicsStatusList.add(TreeDict(CODE_DYNAMICS_STATUS, KEY_DYN_VISIBLE_FRIEND, "朋友可见"))
        codeDynamicsStatusList.add(TreeDict(CODE_DYNAMICS_STATUS, KEY_DYN_VISIBLE_ONLY_MY, "仅自己可见"))
        map.put(CODE_DYNAMICS_STATUS, codeDynamicsStatusList)

        // Unlike the sex limit list, this one has no "0" entry for no restriction.
        val codeSexList = arrayListOf<TreeDict>()
        codeSexList.add(TreeDict(CODE_SEX, KEY_SEX_MAN, "男"))
        codeSexList.add(TreeDict(CODE_SEX, KEY_SEX_WOMAN, "女"))
        map.put(CODE_SEX, codeSexList)

        val codeNewMsgList = arrayListOf<TreeDict>()
        codeNewMsgList.add(TreeDict(CODE_NEW_MSG_NOTICE, KEY_NEW_MSG_RECEIVE_ALL, "接收所有消息提醒"))
        codeNewMsgList.add(TreeDict(CODE_NEW_MSG_NOTICE, KEY_NEW_MSG_DO_NOT_RECEIVE, "不接收消息提醒"))
        codeNewMsgList.add(TreeDict(CODE_NEW_MSG_NOTICE, KEY_NEW_MSG_RECEIVE_FRIEND, "只接受岸友消息"))
        map.put(CODE_NEW_MSG_NOTICE, codeNewMsgList)

        map
    }

    /**
     * Tip:
     * 正常情况下，
     *      如果是流程相关的, 你应该去相关的拦截器, 要明确可能的错误
     *      如果是页面展示相关的, 这超出了数据的范围应该算是崩溃
     * 字典Map里不应该出现错误，所有建议sure一下, 少用dropOp
     *
     * @param code 字典code
     * @param dictKey 字典key
     * @return ITreeDict
     */
    fun findDictByCodeKey(code: String, dictKey: String): ITreeDict<*>? {
        // A code missing from the map gives null here. For example, CODE_SEX_LIMIT with "2" finds
        // the entry labelled 女, while CODE_SIGUP_DEADLINE returns null.
        val list = DICT_MAP[code]
        // A known code with an unknown key also returns null. If a key appeared twice, the first
        // entry in list order would win.
        return if (list.isNullOrEmpty()) null else list.firstOrNull { it.dictKey == dictKey }
    }

}
