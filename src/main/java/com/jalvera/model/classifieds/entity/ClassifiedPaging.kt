/*
 * Gson-mapped page of classified items plus total count; either stays null when the JSON omits it.
 */
package com.jalvera.model.classifieds.entity

import com.google.gson.annotations.SerializedName

data class ClassifiedPaging(
        @SerializedName("objects")
        val objects: List<ClassifiedObjectsItem>? = null,
        @SerializedName("totalCount")
        val totalCount: Int? = null
)
