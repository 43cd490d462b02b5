/*
 * Holds a view count for one flat type, optionally tied to a city, read from JSON and passed
 * between components as a Parcelable.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedViews(
    @SerializedName("flatType")
    val flatType: String,

    @SerializedName("count")
    val count: Float,

    @SerializedName("other")
    val other: Boolean,

    @SerializedName("cityId")
    val cityId: Int?,

    @SerializedName("cityName")
    val cityName: String?
) : Parcelable {
    /**
     * Truncates toward zero, so a count of 12.9 shows as "12".
     */
    fun stringCount(): String {
        return count.toInt().toString()
    }
}
