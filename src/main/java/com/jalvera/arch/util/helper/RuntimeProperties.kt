package com.jalvera.arch.util.helper

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.jalvera.api.DevicePreferences

/**
 * The device and app facts sent with the client profile: "deviceOsName", "deviceOsVersion",
 * "deviceId" (the installation id kept in the device preferences) and "appVersionName".
 * Unknown keys give null.
 */
class RuntimeProperties(private val context: Context) {

    fun getProperty(key: String): String? = when (key) {
        "deviceOsName" -> "Android"
        "deviceOsVersion" -> Build.VERSION.RELEASE
        "deviceId" -> DevicePreferences(context).installationId
        "appVersionName" -> appVersionName()
        else -> null
    }

    private fun appVersionName(): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (notFound: PackageManager.NameNotFoundException) {
        null
    }
}
