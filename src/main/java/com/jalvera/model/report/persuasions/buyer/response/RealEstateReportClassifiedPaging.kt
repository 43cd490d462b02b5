/*
 * Holds a list of classified listings with a total count, both optional and defaulting to null
 * when absent from the JSON.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateReportClassifiedPaging(@SerializedName("objects")val objects: MutableList<RealEstateReportClassified>? = null,
                                            @SerializedName("totalCount")val totalCount: Int? = null) : Parcelable
