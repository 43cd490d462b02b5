/*
 * Picks platform-specific managers, ad ids and identifiers from the platform reported by the
 * application's ApiApplication config provider. Each method relies on isPlatformGoogle and
 * isPlatformHuawei, which both return false when the application context is not an ApiApplication
 * or has no provider. The methods differ in their fallback: maps and location fall back to Empty
 * managers, directions, ad ids and client type to the non-Google branch, and getPlatform to
 * ANDROID.
 */
package com.jalvera.arch.util.manager

import android.content.Context
import android.os.Build
import com.jalvera.R
import com.jalvera.base.ApiApplication
import com.jalvera.base.location.JalveraLocationManager
import com.jalvera.base.location.empty.EmptyLocationManager
import com.jalvera.base.location.google.GoogleLocationManager
import com.jalvera.base.location.huawei.HuaweiLocationManager
import com.jalvera.common.bridge.Platform
import com.jalvera.ui.browsing.fragment.directions.GoogleDirectionManager
import com.jalvera.ui.browsing.fragment.directions.HuaweiDirectionManager
import com.jalvera.ui.browsing.fragment.directions.JalveraDirectionsManager
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager
import com.jalvera.ui.publishing.fragment.map.empty.EmptyMapManager
import com.jalvera.ui.publishing.fragment.map.google.GoogleMapManager
import com.jalvera.ui.publishing.fragment.map.huawei.HuaweiMapManager

class JalveraServicesFactory {

    companion object {

        @JvmStatic
        val PLATFORM_ANDROID = "ANDROID"

        @JvmStatic
        val PLATFORM_HUAWEI = "HUAWEI"

        @JvmStatic
        val ANDROID_CLIENT_TYPE = "android"

        @JvmStatic
        val HUAWEI_CLIENT_TYPE = "HUAWEI_CLIENT"

        @JvmStatic
        fun getMapManager(context: Context): JalveraMapManager {
            return when {
                isPlatformGoogle(context) -> GoogleMapManager()
                isPlatformHuawei(context) -> HuaweiMapManager()
                else -> EmptyMapManager()
            }
        }

        fun getDirectionsManager(context: Context): JalveraDirectionsManager {
            return when {
                isPlatformGoogle(context) -> GoogleDirectionManager()
                else -> HuaweiDirectionManager()
            }
        }

        @JvmStatic
        fun getLocationManager(context: Context): JalveraLocationManager {
            return when {
                isPlatformGoogle(context) -> GoogleLocationManager(context)
                isPlatformHuawei(context) -> HuaweiLocationManager(context)
                else -> EmptyLocationManager()
            }
        }

        @JvmStatic
        fun getHomePageAdId(context: Context): String {
            return when {
                // The resource chosen depends only on whether the platform is Google.
                isPlatformGoogle(context) -> context.getString(R.string.L0)
                else -> context.getString(R.string.K0)
            }
        }

        @JvmStatic
        fun getNativeAdId(context: Context): String {
            return when {
                isPlatformGoogle(context) -> context.getString(R.string.H0)
                else -> context.getString(R.string.G0)
            }
        }

        @JvmStatic
        fun getPlatform(context: Context): String {
            return when {
                // Only an explicit Huawei platform yields HUAWEI; Google and unknown platforms
                // both report ANDROID.
                isPlatformHuawei(context) -> PLATFORM_HUAWEI
                else -> PLATFORM_ANDROID
            }
        }

        @JvmStatic
        fun isPlatformGoogle(context: Context): Boolean {
            val apiApplication = context.applicationContext as? ApiApplication
            // The safe calls turn a missing ApiApplication or a null configProvider into null,
            // which compares unequal to GOOGLE and gives false instead of throwing.
            return apiApplication?.configProvider?.getPlatform() == Platform.GOOGLE
        }

        @JvmStatic
        fun isPlatformHuawei(context: Context): Boolean {
            val apiApplication = context.applicationContext as? ApiApplication
            return apiApplication?.configProvider?.getPlatform() == Platform.HUAWEI
        }

        @JvmStatic
        fun isDeviceHuawei(context: Context): Boolean {
            // Both must hold: the Huawei platform config, and "HUAWEI" in any letter case within
            // the joined manufacturer, product and model text. For example, manufacturer "HUAWEI"
            // on a Google-config build still gives false.
            return isPlatformHuawei(context) && ("${Build.MANUFACTURER}${Build.PRODUCT}${Build.MODEL}".contains(PLATFORM_HUAWEI, ignoreCase = true))
        }

        @JvmStatic
        fun getClientType(context: Context) : String {
            return when {
                // Unlike getPlatform, an unknown platform here yields the Huawei client type.
                isPlatformGoogle(context) -> ANDROID_CLIENT_TYPE
                else -> HUAWEI_CLIENT_TYPE
            }
        }

    }
}
