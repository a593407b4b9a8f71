/*
 * Groups app-wide settings into nested objects: server, share and H5 base addresses per
 * environment, popup scene keys, agreement page paths, map app package names and a little
 * process-wide mutable state. Most members are compile-time constants, but the production
 * addresses, env, channel and the GlobalStatic fields are vars that any code may reassign at
 * runtime.
 */
package android.slc.base

import android.app.Activity

class Constants {

    object MMKV {
        //第一次
        const val FIRST = "FIRST"
    }

    /**
     * The production addresses are vars, while the test and beta ones are vals apart from
     * h5BaseTestUrl. BaseUrl and its test and beta forms end with a slash, as Retrofit needs of a
     * base URL; the share and H5 addresses do not.
     */
    object Url {
        /**
         * Plain string defaulting to "prod"; nothing in this object reads it, so changing it alone
         * does not swap the addresses below.
         */
        var env = "prod"

        // 请求生产接口地址
        var BaseUrl = "https://gateway.example/user/"

        // 请求生产分享地址
        var SharUrl = "https://share.example"

        //wx小程序h5地址
        var h5BaseUrl = "https://static-app.example"

        // 请求测试接口地址
        val BaseTestUrl = "https://gateway-test.example/user/"

        // 请求测试分享地址
        val SharTestUrl = "https://share-test.example"

        // 请求测试wx小程序h5地址
        var h5BaseTestUrl = "https://static-app-test.example"

        // 请求beta接口地址
        val BaseBetaUrl = "https://gateway-beta.example/user/"

        // 请求beta分享地址
        val SharBetaUrl = "https://share-beta.example"
    }

    /**
     * channel starts empty and holds no channel until some code assigns it.
     */
    object API {

        // 应用渠道标识
        var channel = ""

        //Bugly
        const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
        const val BUGLY_APP_KEY = "YOUR_BUGLY_APP_KEY"


    }

    object Time {

        //时间
        const val MIN_CLICK_DELAY_TIME = 500
    }

    /**
     * WATER_IMAGE starts with '?', so it is appended to an image URL that has no query of its own;
     * x_20 and y_20 are offset parameters of the watermark operation.
     */
    object AliYun {

        //活动详情右上角水印
        const val WATER_IMAGE =
            "?x-oss-process=image/watermark,image_ZHluYW1pYy8xNzU1NDk2NjgyNDAwLmpwZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxQXzMw,x_20,y_20"

    }

    /**
     * Android package names of three map apps, in the form a package manager lookup or launch
     * intent expects.
     */
    object PackageName {

        //腾讯地图包名
        const val PN_TENCENT_MAP = "com.tencent.map"

        //百度地图包名
        const val PN_BAIDU_MAP = "com.baidu.BaiduMap"

        //高德地图包名
        const val PN_GAODE_MAP = "com.autonavi.minimap"
    }

    /**
     * Page paths starting with '/'; they carry no host, so a base address must be prefixed before
     * use.
     */
    object h5Url {
        //银行卡页面
        const val BANK_URL = "/pages/myBankCard/index"

        //添加银行卡
        const val ADD_BANK_URL = "/pages/addBankCard/index"

        //收益钱包
        const val WALLET_URL = "/pages/incomeCenter/index"

        //报名信息支付
        const val PAY_URL = "/pages/activityPay/index"

    }

    /**
     * Process-wide mutable state with no locking: activity is null until some code assigns it, and
     * isInSearchActivity starts false.
     */
    object GlobalStatic {
        /**
         * 页面管理
         */
        var activity: Activity? = null

        //是否在搜索页
        var isInSearchActivity = false

    }

    /**
     * Each scene key's value equals its own constant name; the numbers in the comments skip values
     * and are not positions of the constants.
     */
    object Popup {
        /**
         * 弹窗场景
         */
        //7.首页运营弹窗
        const val POPUP_SCENE_7 = "POPUP_SCENE_7"

        //9.登录弹窗
        const val POPUP_SCENE_9 = "POPUP_SCENE_9"

        //11.自动弹窗-加入引荐群弹窗
        const val POPUP_SCENE_11 = "POPUP_SCENE_11"

        //12.自动弹窗-还款分享引流群弹窗
        const val POPUP_SCENE_12 = "POPUP_SCENE_12"

        //14.成功办卡后弹窗-加入引荐群弹窗
        const val POPUP_SCENE_14 = "POPUP_SCENE_14"

        //15.成功办卡后弹窗-还款分享引流群弹窗
        const val POPUP_SCENE_15 = "POPUP_SCENE_15"

        //16.活动详情页运营弹窗
        const val POPUP_SCENE_16 = "POPUP_SCENE_16"

        //21.还款推广弹窗
        const val POPUP_SCENE_21 = "POPUP_SCENE_21"

        //22.还款推广弹窗二维码
        const val POPUP_SCENE_22 = "POPUP_SCENE_22"

        //23.活动推广弹窗
        const val POPUP_SCENE_23 = "POPUP_SCENE_23"

        //25.已办卡用户引流群弹窗
        const val POPUP_SCENE_25 = "POPUP_SCENE_25"

        //28.开卡推广弹窗
        const val POPUP_SCENE_28 = "POPUP_SCENE_28"

        //30.自动弹窗-提现分享引流群弹窗
        const val POPUP_SCENE_30 = "POPUP_SCENE_30"

        //33件奶茶的钱
        const val POPUP_SCENE_33 = "POPUP_SCENE_33"

        //50.我的权益-等级弹窗
        const val POPUP_SCENE_50 = "POPUP_SCENE_50"

        //51.我的权益-永久提额弹窗
        const val POPUP_SCENE_51 = "POPUP_SCENE_51"

        //52.我的权益-免费办卡弹窗
        const val POPUP_SCENE_52 = "POPUP_SCENE_52"

        //53.我的权益-还款折扣弹窗
        const val POPUP_SCENE_53 = "POPUP_SCENE_53"

        //54.我的权益-加油折扣弹窗
        const val POPUP_SCENE_54 = "POPUP_SCENE_54"

        //55.我的权益-尝鲜套餐弹窗
        const val POPUP_SCENE_55 = "POPUP_SCENE_55"

        //56.我的权益-无限提口令弹窗
        const val POPUP_SCENE_56 = "POPUP_SCENE_56"

        /**
         * Declared like its neighbours, with a value equal to its name.
         */
        const val POPUP_SCENE_57 = "POPUP_SCENE_57"

        //58.用户投诉窗
        const val POPUP_SCENE_58 = "POPUP_SCENE_58"

        //59.回API激活口令成功弹窗
        const val POPUP_SCENE_59 = "POPUP_SCENE_59"

        //60.回API激热门多送弹窗
        const val POPUP_SCENE_60 = "POPUP_SCENE_60"

    }

    /**
     * Paths are relative and start with "user/". The numbered constants each end in a fixed id,
     * while AgrementUrl stops at "id=" so one can be appended, e.g. AgrementUrl + 5 gives
     * "user/agreement/getHtml?id=5".
     */
    object Agreement {
        //用户服务协议
        const val AgrementUrl_1 = "user/agreement/getHtml?id=1"
        const val AgrementUrl_8 = "user/agreement/getHtml?id=8"
        const val AgrementUrl_9 = "user/agreement/getHtml?id=9"
        const val AgrementUrl_17 = "user/agreement/getHtml?id=17"
        const val AgrementUrl_27 = "user/agreement/getHtml?id=27"
        const val AgrementUrl_26 = "user/agreement/getHtml?id=26"
        const val AgrementUrl_24 = "user/agreement/getHtml?id=24"
        const val AgrementUrl_2 = "user/agreement/getHtml?id=2"
        const val AgrementUrl_10 = "user/agreement/getHtml?id=10"
        const val AgrementUrl_20 = "user/agreement/getHtml?id=20"
        const val AgrementUrl_21 = "user/agreement/getHtml?id=21"
        const val AgrementUrl_22 = "user/agreement/getHtml?id=22"
        const val AgrementUrl_4 = "user/agreement/getHtml?id=4"
        const val AgrementUrl_30 = "user/agreement/getHtml?id=30"
        const val AgrementUrl = "user/agreement/getHtml?id="
    }
}
