package com.jalvera.model.demand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every list starts empty and both dates start null, so a fresh instance carries no criteria. The
 * lists are var and mutable, so holders can change them in place.
 */
@Parcelize
data class NormalFilterCriteria(

    /**
     * List of selected project IDs
     */
    @SerializedName(value = "projectIds")
    var projectIds: MutableList<Int> = mutableListOf(),

    /**
     *  Room filter items
     */
    @SerializedName(value = "roomTypes")
    var roomTypes: MutableList<String> = mutableListOf(),

    /**
     *  Date filter items for created date
     */
    @SerializedName(value = "createdDate")
    var createdDate: DemandDateRequest? = null,

    /**
     *  Date filter items for last modified date
     */
    @SerializedName(value = "lastModifiedDate")
    var lastModifiedDate: DemandDateRequest? = null,

    /**
     *  Status filter items
     */
    @SerializedName(value = "status")
    var status: List<ProjectStatus> = mutableListOf()

): Parcelable
