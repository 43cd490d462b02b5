/*
 * Carries a contract's unique name, id and end date, parsed by Gson and made Parcelable by
 * @Parcelize.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * endDate stays the raw JSON string; nothing parses it here.
 */
@Parcelize
data class Contract(
    @SerializedName("uniqueName")
    val uniqueName: String,
    @SerializedName("contractId")
    val contractId: String,
    @SerializedName("endDate")
    val endDate: String
) : Parcelable
