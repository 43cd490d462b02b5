/*
 * Holds Gson's parsed result of a gimbal update check; the download path and update type are
 * nullable, so the JSON may leave them out.
 */
package com.jalvera.model.tour.checkgimbalupdate

import com.google.gson.annotations.SerializedName

data class CheckGimbalUpdateResponse(
    @SerializedName("versionDownloadPath")
    val versionDownloadPath: String?,
    @SerializedName("updateExist")
    val updateExist: Boolean,
    @SerializedName("updateType")
    val updateType: GimbalUpdateType?
)
