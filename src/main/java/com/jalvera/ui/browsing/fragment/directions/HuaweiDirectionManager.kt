/*
 * Builds Yandex Maps links for either a single point or a route. It uses the app URL scheme when
 * the Yandex Maps package is installed and the yandex.com web link otherwise. The
 * installed-package scan runs again on every call.
 */
package com.jalvera.ui.browsing.fragment.directions

import android.content.Context
import com.jalvera.ui.browsing.fragment.ClassifiedLocationMapFragment.DirectionModes

class HuaweiDirectionManager : JalveraDirectionsManager {

    //for the installed Yandex Maps app
    //point urls take longitude, latitude; route urls take latitude, longitude
    private val yandexPointUrl = "yandexmaps://maps.yandex.ru/?pt=%s,%s&z=17&l=map"
    private val yandexRouteUrl = "yandexmaps://maps.yandex.ru/?rtext=~%s,%s&rtt=%s"

    //for the browser, when the app is not installed
    private val yandexComPointUrl = "https://yandex.com/maps/?pt=%s,%s&z=17&l=map"
    private val yandexComRouteUrl = "https://yandex.com/maps/?rtext=~%s,%s&rtt=%s"

    override fun getDirectionUrl(
        latitude: Float,
        longitude: Float,
        mode: DirectionModes?,
        context: Context
    ): String {
        val packageManager = context.packageManager
        val applications = packageManager.getInstalledApplications(0)
        val yandexFound = applications.any {
            it.packageName == "ru.yandex.yandexmaps"
        }
        // Null and origin both mean a single point rather than a route, the same rule the Google
        // manager uses.
        val isRoute = mode != null && mode != DirectionModes.origin
        // Transit maps to mt, walking to pd, and any other route mode to auto; the pd value chosen
        // for points is never formatted into the point URLs.
        val transportMode = if (isRoute) {
            when (mode) {
                DirectionModes.transit -> "mt"
                DirectionModes.walking -> "pd"
                else -> "auto"
            }
        } else
            "pd"
        return if (yandexFound) {
            if (isRoute)
                yandexRouteUrl.format(latitude, longitude, transportMode) else
                yandexPointUrl.format(longitude, latitude)
        } else {
            if (isRoute)
                yandexComRouteUrl.format(latitude, longitude, transportMode) else
                yandexComPointUrl.format(longitude, latitude)
        }
    }
}
