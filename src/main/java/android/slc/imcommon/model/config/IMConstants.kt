/*
 * Global mutable IM settings: app ID and key pairs for three environments, plus offline-push
 * category names for several phone vendors.
 */
package android.slc.imcommon.model.config

object IMConstants {
    var IM_APP_ID = 0
    var IM_APP_KEY = "YOUR_IM_APP_KEY"

    var IM_APP_ID_TEST = 0
    var IM_APP_KEY_TEST = "YOUR_IM_APP_KEY_TEST"

    var IM_APP_ID_BETA = 0
    var IM_APP_KEY_BETA = "YOUR_IM_APP_KEY_BETA"


    /**
     * Both getters read only the unsuffixed pair, so the _TEST and _BETA values are not picked
     * here.
     */
    val IMAppId: Int get() = IM_APP_ID

    val IMAppKey: String get() = IM_APP_KEY

    private var isDemonstrate = false

    //华为离线推送分类
    var HUAWEI_CATEGORY = "IM"

    //OPPO离线推送分类
    var OPPO_CATEGORY = "IM"

    //OPPO离线推送二级分类
    var OPPO_CHANNEL = "push_text"

    //荣耀离线推送分类
    var HONOR_CATEGORY = "NORMAL"

    var VIVO_CATEGORY = "IM"

    //小米离线推送业务ID
    var XIAOMI_CATEGORY = "128067"
}
