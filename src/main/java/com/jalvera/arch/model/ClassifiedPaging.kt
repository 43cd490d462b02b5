/*
 * Gson model that pairs a list of classified objects with a totalCount value.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class ClassifiedPaging(

	@field:SerializedName("objects")
	val objects: List<ClassifiedObjectsItem>? = null,

	@field:SerializedName("totalCount")
	val totalCount: Int? = null
)
