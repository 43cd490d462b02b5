/*
 * Holds a Gson-parsed page of customer categories with its paging data; both fields default to
 * null when absent from the JSON.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.CategoriesItem
import com.jalvera.arch.model.Paging

data class CustomerGroupResponse(

	@SerializedName("paging")
	val paging: Paging? = null,

	@SerializedName("categories")
	var categories: List<CategoriesItem?>? = null
)
