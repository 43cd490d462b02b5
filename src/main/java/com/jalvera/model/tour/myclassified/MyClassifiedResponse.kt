/*
 * Pairs the classifieds in result with totalCount; both are nullable, so a missing JSON key gives
 * null, not an empty list or zero.
 */
package com.jalvera.model.tour.myclassified

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedResponse(
    @SerializedName("totalCount") var totalCount: Long?,
    @SerializedName("result") var result: List<MyClassified>?
): Parcelable
