/*
 * Holds a change rate and its performance status, and turns them into display text that falls back
 * to an app string resource when nothing changed.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.base.ApiApplication
import com.jalvera.model.report.base.entity.PerformanceType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comparison(
    @SerializedName("rate")
    val rate: String?,

    @SerializedName("status")
    val status: PerformanceType? = PerformanceType.NO_CHANGE
) : Parcelable {
    /**
     * A null status takes the else branch, because only NO_CHANGE selects the resource string.
     */
    fun replaceRate() = if (status == PerformanceType.NO_CHANGE) {
        ApiApplication.getInstance().getString(R.string.`is`)
    } else {
        // Strips every minus, plus and percent character and prefixes one percent sign, so
        // "-12.5%" becomes "%12.5"; a null rate gives "".
        rate?.let { "%${it.replace("-", "").replace("+", "").replace("%", "")}" } ?: ""
    }
}
