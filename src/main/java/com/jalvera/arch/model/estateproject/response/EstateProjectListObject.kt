/*
 * Holds one project entry of a list response, filled by Gson from the JSON keys named in each
 * SerializedName. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves that property null rather than failing.
 */
package com.jalvera.arch.model.estateproject.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.estateproject.EstateProjectProjectInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, which is why the status
 * enum is Parcelable as well.
 */
@Parcelize
data class EstateProjectListObject(

    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("status")
    var status: EstateProjectListProjectStatus? = null,
    @SerializedName("finishDate")
    var finishDate: String? = null,
    @SerializedName("priceRange")
    var priceRange: String? = null,
    @SerializedName("coverPhoto")
    var coverPhoto: String? = null,
    @SerializedName("houseCount")
    var houseCount: Int? = null,
    @SerializedName("locationBreadcrumb")
    var locationBreadcrumb: String? = null,
    @SerializedName("projectInfo")
    var projectInfo: EstateProjectProjectInfo? = null,
    @SerializedName("disable")
    var disable: Boolean? = null

) : Parcelable
