/*
 * Gson-mapped listing response for one project, Parcelable so it can travel in an Intent or
 * Bundle, with its room types and classifieds as nested lists.
 */
package com.jalvera.arch.model.estateproject.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.estateproject.EstateProjectProjectInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so the nested project info and list elements must
 * also be Parcelable.
 */
@Parcelize
data class EstateProjectClassifiedListResponse(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("locationBreadcrumb")
    var locationBreadcrumb: String? = null,
    @SerializedName("projectInfo")
    var projectInfo: EstateProjectProjectInfo? = null,
    @SerializedName("roomTypes")
    var roomTypes: List<EstateProjectClassifiedRoomTypes>? = null,
    @SerializedName("classifieds")
    var classifieds: List<EstateProjectClassified>? = null
) : Parcelable
