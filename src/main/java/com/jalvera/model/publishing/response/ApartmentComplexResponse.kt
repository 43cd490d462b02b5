/*
 * Gson-mapped page of ApartmentComplex results: the objects list and totalCount, both null when
 * absent.
 */
package com.jalvera.model.publishing.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.publishing.entity.ApartmentComplex

data class ApartmentComplexResponse(
        @SerializedName("objects") var list: List<ApartmentComplex>?=null,
        @SerializedName("totalCount") var count: Long?=null
)
