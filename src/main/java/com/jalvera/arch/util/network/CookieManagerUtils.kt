/*
 * Writes tracking and session cookies into the shared web view cookie store for one fixed cookie
 * domain. setTrackingCookies acts only for in-app web views: it turns a category label into a
 * click-event name, may mark it as opened from the floating button, then writes a360 cookies for
 * AUTO_360 page sources or e360 and lre cookies for REAL_ESTATE_360 ones, each event cookie
 * pairing a page tag and the event as "tag-event". resetCookies wipes the store and re-adds
 * developer test-box and auth-token cookies, and syncCookies follows it with a flush.
 */
package com.jalvera.arch.util.network

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager
import com.jalvera.api.UserPreferences
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.util.DeveloperUtil
import com.jalvera.base.ApiApplication
import com.jalvera.common.bridge.Environment

object CookieManagerUtils {
    /**
     * Shared by every method here; resetCookies re-fetches the singleton into it before clearing.
     */
    var cookieManager = CookieManager.getInstance()

    @JvmStatic
    fun setTrackingCookies(
        context: Context,
        isAppWebView: Boolean,
        category: String?,
        pageSource: String?,
        adserverTrackID: String?,
        trackingSource: String?,
        trackingLabel: String?,
        trackID: String?,
        fabIcon: Boolean?,
        services: Boolean?,
        vpeUid: String?
    ) {
        if (isAppWebView) {
            // Both device IDs are read before the page source is checked, so getUniqueDeviceId
            // runs even for sources that set no cookies.
            val deviceId = ApiApplication.getInstance().devicePreferences.installationId
            val uniqueDeviceId = getUniqueDeviceId(context)
            var pts = ""
            // Unmatched or null categories leave pts empty, so the event cookie ends in a bare
            // dash, e.g. "ClassifiedDetailPage-"; the loan categories give the vehicle event only
            // when pageSource contains AUTO_360, and the estate event for any other or null
            // source.
            when (category) {
                "Sıfır Araç Dünyası" -> {
                    pts = "brandNewCarClicked"
                }

                "Araç Karşılaştırma" -> {
                    pts = "carComparisonClicked"
                }

                "Hasar sorgulama" -> {
                    pts = "VDIClicked"
                }

                "Araç Değerleme" -> {
                    pts = "VPEClicked"
                }

                "Emlak Kiralama Rehberi" -> {
                    pts = "estateRentingGuideClicked"
                }

                "Emlak Satış Rehberi" -> {
                    pts = "estateSellingGuideClicked"
                }

                "Oto Ekspertiz" -> {
                    pts = "VehicleExpertiseClicked"
                }

                "Gayrimenkul Ekspertiz" -> {
                    pts = "LREClicked"
                }

                "Araç Alım Rehberi" -> {
                    pts = "carBuyingGuideClicked"
                }

                "Araç Satış Rehberi" -> {
                    pts = "carSellingGuideClicked"
                }

                "Emlak Alım Rehberi" -> {
                    pts = "estateBuyingGuideClicked"
                }

                "Kredi", "Kredi Teklifleri" -> pts =
                    if (pageSource != null && pageSource.contains("AUTO_360")) "vehicleLoanOffersClicked" else "estateLoanOffersClicked"

                "S-Aracım" -> {
                    pts = "MyGarageSelected"
                }
            }
            // When fabIcon is true, services must be non-null because of the !!; with services
            // false the event gets a FabIcon prefix, e.g. "FabIconVPEClicked".
            if (fabIcon == true) {
                if (!services!!) {
                    pts = "FabIcon$pts"
                }
            }
            //a360 tttt
            if (pageSource != null && pageSource.contains("AUTO_360")) {
                // Buying and selling sources pick the Services tag unless an ad ID is present and
                // services is not true; any other AUTO_360 source gets ClassifiedDetailPage with
                // an ad ID and an empty tag without one.
                var tttt = ""
                if (pageSource == "AUTO_360_BUYING") {
                    tttt = if (adserverTrackID != null && !adserverTrackID.isEmpty()) {
                        if (services == true) "ServicesBuying" else "ClassifiedDetailPage"
                    } else {
                        "ServicesBuying"
                    }
                } else if (pageSource == "AUTO_360_SELLING") {
                    tttt = if (adserverTrackID != null && !adserverTrackID.isEmpty()) {
                        if (services == true) "ServicesSelling" else "ClassifiedDetailPage"
                    } else {
                        "ServicesSelling"
                    }
                } else if (adserverTrackID != null && !adserverTrackID.isEmpty()) {
                    tttt = "ClassifiedDetailPage"
                }
                // A null or empty ID writes the tracking source alone. Otherwise the source gets
                // "-cid-" and the ID appended.
                if (adserverTrackID == null || adserverTrackID.isEmpty()) {
                    cookieManager.setCookie(".marketplace.example", "a360-tsp=$trackingSource")
                } else {
                    cookieManager.setCookie(
                        ".marketplace.example",
                        "a360-tsp=" + trackingSource + "-cid-" + adserverTrackID
                    )
                }
                // String templates write a null argument as the text "null", so a missing label or
                // ID still produces a cookie.
                cookieManager.setCookie(".marketplace.example", "a360-tid=$trackingLabel")
                // myGarage-tid and vpeuid are written only in this AUTO_360 branch.
                cookieManager.setCookie(".marketplace.example", "myGarage-tid=$trackID")
                cookieManager.setCookie(".marketplace.example", "a360-pts=$tttt-$pts")
                cookieManager.setCookie(".marketplace.example", "device-id=$deviceId")
                cookieManager.setCookie(".marketplace.example", "unique-device-id=$uniqueDeviceId")
                cookieManager.setCookie(".marketplace.example", "device-model=" + Build.MODEL)
                cookieManager.setCookie(".marketplace.example", "vpeuid=$vpeUid")
            } else if (pageSource != null && pageSource.contains("REAL_ESTATE_360")) { // e360 tttt
                // Renting and selling sources use the ClassifiedDetailPage tag when an ad ID
                // exists or the call did not come from the floating button, and the Services tag
                // otherwise; any other source keeps the buying detail tag unless it came from the
                // button without an ad ID.
                var tttt = "ClassifiedDetailPageBuying"
                when (pageSource) {
                    "REAL_ESTATE_360_RENTING" -> tttt =
                        if (adserverTrackID != null && !adserverTrackID.isEmpty() || fabIcon != true) "ClassifiedDetailPageRenting" else "ServicesRenting"
                    "REAL_ESTATE_360_SELLING" -> tttt =
                        if (adserverTrackID != null && !adserverTrackID.isEmpty() || fabIcon != true) "ClassifiedDetailPageSelling" else "ServicesSelling"
                    else -> if ((adserverTrackID == null || adserverTrackID.isEmpty()) && fabIcon == true) {
                        tttt = "ServicesBuying"
                    }
                }
                if (adserverTrackID == null || adserverTrackID.isEmpty()) {
                    cookieManager.setCookie(".marketplace.example", "e360-tsp=$trackingSource")
                } else {
                    cookieManager.setCookie(
                        ".marketplace.example",
                        "e360-tsp=" + trackingSource + "-cid-" + adserverTrackID
                    )
                }
                // Unlike e360-tsp, this always appends "-cid-" and the ad ID, even when the ID is
                // null or empty.
                cookieManager.setCookie(
                    ".marketplace.example",
                    "lre-tsp=" + trackingSource + "-cid-" + adserverTrackID
                )
                // trackID is used when non-null; otherwise the tracking label fills the ID.
                cookieManager.setCookie(
                    ".marketplace.example",
                    "e360-tid=" + (if (trackID == null) trackingLabel else trackID)
                )
                cookieManager.setCookie(".marketplace.example", "lre-tid=$trackingLabel")
                cookieManager.setCookie(".marketplace.example", "e360-pts=$tttt-$pts")
                cookieManager.setCookie(".marketplace.example", "device-id=$deviceId")
                cookieManager.setCookie(".marketplace.example", "unique-device-id=$uniqueDeviceId")
                cookieManager.setCookie(".marketplace.example", "device-model=" + Build.MODEL)
            }
        }
    }

    @JvmStatic
    fun resetCookies(context: Context?) {
        // A null context returns before anything is cleared, leaving existing cookies in place.
        if (context == null) {
            return
        }
        cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The whole store is cleared first, including tracking cookies set earlier, so only the
        // cookies added below remain.
        cookieManager.removeAllCookie()
        val prefs = UserPreferences(context)
        val developerPreferences =
            SharedPreferencesProvider.getDeveloperPreferences(context)
        val configProvider =
            (context.applicationContext as? ApiApplication)?.configProvider
        // Test-box cookies are added only in DEV, with the developer switch DEV_WEB_COOKIE_ACTIVE
        // on and a non-empty test-box number.
        if (configProvider?.getEnvironment() == Environment.DEV
            && developerPreferences.getBoolean(
                "DEV_WEB_COOKIE_ACTIVE",
                false
            )
        ) {
            val tbNo = DeveloperUtil.getTbNo(context)
            if (!TextUtils.isEmpty(tbNo)) {
                cookieManager.setCookie(
                    ".marketplace.example",
                    "tbSite=" + DeveloperUtil.Companion.DevServer.GAYRET_TEPE.location
                )
                cookieManager.setCookie(".marketplace.example", "testBox=$tbNo")
            }
        }
        // The session token goes out as an HttpOnly, Secure cookie only when the user has one, so
        // signed-out users get no st cookie.
        if (!TextUtils.isEmpty(prefs.getAuthToken())) {
            val cookie = "st=" + prefs.getAuthToken() + "; HttpOnly; Secure"
            cookieManager.setCookie("https://.marketplace.example", cookie)
        }
    }

    /** Puts the app's session cookies into the web view cookie store and writes them out. */
    @JvmStatic
    fun syncCookies(context: Context?) {
        // flush still runs when context is null, persisting whatever the store already held.
        resetCookies(context)
        cookieManager.flush()
    }

    @SuppressLint("HardwareIds")
    fun getUniqueDeviceId(context: Context): String {
        // A null ANDROID_ID makes the !! below throw.
        val raw =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // No padding and no line breaks give a single line with no trailing '='; a 16-character ID
        // encodes to 22 characters.
        val base64Bytes = Base64.encode(
            raw!!.toByteArray(Charsets.UTF_8),
            Base64.NO_PADDING or Base64.NO_WRAP or Base64.NO_CLOSE
        )
        return String(base64Bytes, Charsets.UTF_8)
    }
}
