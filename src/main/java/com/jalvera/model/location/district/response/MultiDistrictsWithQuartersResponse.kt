/*
 * Gson binds the "districts" array into district entries, and count sits beside the list, so the
 * wrapper can be passed as a Parcelable.
 */
package com.jalvera.model.location.district.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiDistrictsWithQuartersResponse (
        @SerializedName("districts")
        var districts: List<MultiDistrictsResponse>? = ArrayList(),

        var count: Int = 0
): Parcelable
