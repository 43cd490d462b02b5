/*
 * Wraps a nullable list of facet items mapped by Gson, with Parcelable code generated by
 * Parcelize.
 */
package com.jalvera.api.entities.browsing

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryBreadcrumbFacets(
    @SerializedName("categoryBreadcrumbFacets")
    val categoryBreadcrumbFacets: List<CategoryBreadcrumbFacetsItem>?
) : Parcelable
