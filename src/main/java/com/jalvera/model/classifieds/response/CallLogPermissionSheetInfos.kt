/*
 * Holds two optional Component entries that Gson fills from the keys named in the annotations.
 */
package com.jalvera.model.classifieds.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and either field stays null when its key is absent.
 */
@Parcelize
data class CallLogPermissionSheetInfos(
    @SerializedName("preCallLogPermissionSheetInfo") val preCallLogPermissionSheetInfo: Component?,
    @SerializedName("callLogPermissionDeniedSheetInfo") val callLogPermissionDeniedSheetInfo: Component?
) : Parcelable
