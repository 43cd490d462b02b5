/*
 * Holds one section of a project's detail data, filled by Gson from the JSON keys in each
 * @SerializedName and passed between Android components as a Parcelable.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a section whose JSON lacks any key still parses and leaves that
 * field null for callers to check.
 */
@Parcelize
data class EstateProjectSection(
    @SerializedName("aboutProject")
    val aboutProject: EstateProjectAboutProject?,
    @SerializedName("contact")
    val contact: EstateProjectContact?,
    @SerializedName("features")
    val features: List<EstateProjectFeature>?,
    @SerializedName("floorPlans")
    val floorPlans: List<EstateProjectFloorPlans>?,
    @SerializedName("imagesVideosThreeD")
    val imagesVideosThreeD: List<ImagesVideosThreeD>?,
    @SerializedName("poiGroups")
    val poiGroups: List<EstateProjectPoiGroup>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable
