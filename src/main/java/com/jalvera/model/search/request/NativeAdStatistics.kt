/*
 * Gson-mapped parcelable native ad statistics: load status, delivery id, channel and category id.
 */
package com.jalvera.model.search.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NativeAdStatistics(
    @SerializedName("dfpStatus") var dfpStatus: String? = null,
    @SerializedName("deliveryId") var deliveryId: Long? = null,
    @SerializedName("adChannel") var adChannel: String? = null,
    @SerializedName("categoryId") var categoryId: Long = 0
) : Parcelable {

    /**
     * Lists the allowed dfpStatus strings; with source retention, it cannot be read by reflection
     * at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class DfpLoadStatus {
        companion object {
            const val DISPLAYED = "DISPLAYED"
            const val EMPTY = "EMPTY"
        }
    }
}
