package com.jalvera.arch.ui.pro.navigationDrawer

/**
 * The tour photo upload choice stored under TOUR_INFO_UPLOAD_OPTION_DIALOG: only on Wi-Fi, or
 * right away over any connection. The constant names are the stored values.
 */
enum class UploadStateType {
    WIFI,
    UPLOAD_NOW;

    companion object {
        /** The type a stored value names; null or an unknown value gives null. */
        @JvmStatic
        fun from(type: String?): UploadStateType? = entries.firstOrNull { it.name == type }
    }
}
