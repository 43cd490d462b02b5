package com.jalvera.arch.util.device

import android.os.Build

/**
 * Provides utility methods for working with the operating system level.
 */
object OsUtilities {

    /**
     * @return true if the Android OS version if below or equal to Lollipop
     */
    @JvmStatic
    fun isLollipopOrBelow(): Boolean {
        // Inclusive: API 21 itself counts as Lollipop or below, and so does API 22 (also
        // Lollipop), since it is not included in the constant.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP
    }

    /**
     * @return true if the Android OS version if above or equal to Nougat (API 24)
     */
    @JvmStatic
    fun isNougatOrAbove(): Boolean {
        // All these checks use the runtime SDK level, so they can be used to guard calls to newer
        // APIs, such as LocaleList in LocaleUtil.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    /**
     * @return true if the Android OS version if above or equal to Oreo (API 26)
     */
    @JvmStatic
    fun isOreoOrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * @return true if the Android OS version if above or equal to Marshmallow (API 23)
     */
    @JvmStatic
    fun isMarshmallowOrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }
}
