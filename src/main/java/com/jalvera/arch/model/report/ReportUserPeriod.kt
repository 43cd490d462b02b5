/*
 * Report period parsed by Gson and shown as a radio choice labelled by its title.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportUserPeriod(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val values: String
) : Parcelable, RadioSelectionItem {
    /**
     * JSON "value" maps to values; this value returns the title instead.
     */
    override val value: String
        get() = title

    override val itemId: String
        get() = title
}
