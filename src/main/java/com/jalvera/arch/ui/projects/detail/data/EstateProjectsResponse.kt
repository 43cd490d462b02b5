/*
 * Top-level project detail that Gson parses from JSON. It carries the project's id, location,
 * names and status, plus a list of EstateProjectSection entries, and @Parcelize lets it travel in
 * a Bundle.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The property logo reads the JSON key projectLogo. Only logo and projectDetailUrl are declared
 * non-null.
 */
@Parcelize
data class EstateProjectsResponse(
    @SerializedName("projectId") val projectId: Int?,
    @SerializedName("projectLocation") val projectLocation: EstateProjectLocation?,
    @SerializedName("projectName") val projectName: String?,
    @SerializedName("storeName") val storeName: String?,
    @SerializedName("projectsStatus") val projectsStatus: String?,
    @SerializedName("sections") val sections: List<EstateProjectSection>?,
    @SerializedName("projectLogo") val logo: String,
    @SerializedName("projectDetailUrl") val projectDetailUrl: String
) : Parcelable
