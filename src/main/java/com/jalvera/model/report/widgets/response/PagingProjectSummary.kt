/*
 * Wraps one page of ProjectSummary results with a total count, read by Gson and Parcelable.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * totalCount is read as its own field and is not derived from objects.size.
 */
@Parcelize
data class PagingProjectSummary(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("objects")
    val objects: ArrayList<ProjectSummary>
) : Parcelable
