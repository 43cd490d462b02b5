/*
 * Top-level Gson result holding a title, a filter button label, filter entries and sections, and
 * any of these fields may be null.
 */
package com.jalvera.model.projects

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectsMainResponse(
    @SerializedName("filterButtonLabel")
    var filterButtonLabel: String?,
    @SerializedName("filterList")
    var filterList: List<FilterEstateProject>?,
    @SerializedName("sections")
    var sections: List<SectionEstateProject>?,
    @SerializedName("title")
    var title: String?
) : Parcelable
