/*
 * Holds one breadcrumb's label and id as Gson maps them from JSON.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class CategoryBreadcrumbsItem(

		@field:SerializedName("label")
	val label: String? = null,

		@field:SerializedName("id")
	val id: Int? = null
)
