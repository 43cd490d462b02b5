/*
 * Carries a classified's id, title, description, category ids and a nested set of check flags as a
 * Gson- and Parcelable-ready entity. Its properties are private, so values go in only through the
 * constructor and come out through serialization or parceling. JSON keys differ from some property
 * names: title, description and ctx.
 */
package com.jalvera.model.publishing.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoValidationObject(
    @SerializedName("classifiedId")
    private var classifiedId: String? = null,
    @SerializedName("title")
    private var classifiedTitle: String? = null,
    @SerializedName("description")
    private var classifiedDescription: String? = null,
    @SerializedName("categoryIds")
    private var categoryIds: MutableList<String>? = null,
    @SerializedName("ctx")
    private var infoValidationTypesObject: InfoValidationTypesObject? = null
) : Entity()
