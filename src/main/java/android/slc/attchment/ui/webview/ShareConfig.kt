package android.slc.attchment.ui.webview

/**
 * Description:分享配置
 */
class ShareConfig(
        val url: String,
        val title: String,
        val desc: String = "每一次出发都是相遇",//描述
        val thumbUrl: String = "https://app.example/appimage/image-logo/qr-logo.jpg" //分享的缩略图URL
)  //分享的URL
