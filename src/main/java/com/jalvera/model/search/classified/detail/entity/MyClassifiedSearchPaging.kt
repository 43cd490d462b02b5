/*
 * Gson-mapped page of MyClassified objects with the overall totalCount; either may be null when
 * absent.
 */
package com.jalvera.model.search.classified.detail.entity

import com.google.gson.annotations.SerializedName

data class MyClassifiedSearchPaging(
        @SerializedName("totalCount")
        val totalCount: Int? = null,
        @SerializedName("objects")
        val objects: List<MyClassified>? = null
)
