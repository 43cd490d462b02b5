/*
 * Maps an upload-state choice to a connection type carrying a string value; WIFI keeps its name,
 * while CELLULAR_DATA is valued "5G".
 */
package com.jalvera.model.tour.edr

import com.jalvera.arch.ui.pro.navigationDrawer.UploadStateType

enum class ConnectionType(val value: String) {
    WIFI("WIFI"),
    CELLULAR_DATA("5G");

    companion object {
        /**
         * Only WIFI and UPLOAD_NOW have a match, so a null or any other UploadStateType yields
         * null.
         */
        fun getConnectionType(type: UploadStateType?): ConnectionType? {
            return when (type) {
                UploadStateType.WIFI -> WIFI
                UploadStateType.UPLOAD_NOW -> CELLULAR_DATA
                else -> null
            }
        }
    }
}
