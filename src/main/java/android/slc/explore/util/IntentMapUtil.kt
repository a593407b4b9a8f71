/*
 * getMap first builds an amapuri route-plan intent pinned to the AMap package and starts it when
 * an activity resolves it. Otherwise it opens the AMap web navigation page with an unpinned VIEW
 * intent. The name is URI-encoded in both links, and the single instance is created lazily.
 */
package android.slc.explore.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.amap.api.maps.model.LatLng

/**
 * Hands a destination to a map app for navigation: the AMap app when it is installed, else AMap's
 * navigation web page.
 */
class IntentMapUtil private constructor() {

    fun getMap(context: Context, latLng: LatLng, name: String) {
        val appUri = Uri.parse("amapuri://route/plan/?dlat=${latLng.latitude}&dlon=${latLng.longitude}&dname=${Uri.encode(name)}&dev=0&t=0")
        val intent = Intent(Intent.ACTION_VIEW, appUri).setPackage(AMAP_PACKAGE)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return
        }
        // The web link puts longitude before latitude, unlike the app link's separate dlat and
        // dlon; (39.9, 116.4) yields to=116.4,39.9,name.
        val webUri = Uri.parse("https://uri.amap.com/navigation?to=${latLng.longitude},${latLng.latitude},${Uri.encode(name)}&mode=car&callnative=0")
        context.startActivity(Intent(Intent.ACTION_VIEW, webUri))
    }

    companion object {
        private const val AMAP_PACKAGE = "com.autonavi.minimap"
        private val sInstance by lazy { IntentMapUtil() }

        fun getInstance(): IntentMapUtil = sInstance
    }
}
