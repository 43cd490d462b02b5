/*
 * Carries estate projects parsed from the "projects" key, as a parcelable kind of classified
 * search result.
 */
package com.jalvera.model.estate

import com.google.gson.annotations.SerializedName
import com.jalvera.model.search.classified.response.SearchClassifiedsResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectSearchResponse(
    @SerializedName("projects")
    var projects: List<EstateProjectSearchItem> = emptyList()
) : SearchClassifiedsResult()
