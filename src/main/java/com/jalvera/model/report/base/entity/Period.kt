/*
 * Holds a reporting period parsed by Gson and offers it as a radio selection choice.
 */
package com.jalvera.model.report.base.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class Period(
        @SerializedName("start")
        var start: String? = null,
        @SerializedName("end")
        var end: String? = null,
        @SerializedName("startTimestamp")
        var startTimestamp: String? = null,
        @SerializedName("endTimestamp")
        var endTimestamp: String? = null
) : RadioSelectionItem {

    override val value: String get() {
        return "$start - $end"
    }

    /**
     * This uses the same text as value, so two periods with equal start and end share an id.
     */
    override val itemId: String get() {
        return "$start - $end"
    }
}
