/*
 * Carries one page of customer categories from JSON, with its paging data beside the list.
 */
package com.jalvera.model.realestateoffice.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Paging
import com.jalvera.model.realestateoffice.entity.CategoriesItem

/**
 * categories is a var, so it can be replaced after parsing; both fields may be null.
 */
data class CustomerGroupResponse(

	@SerializedName("paging")
	val paging: Paging? = null,

	@SerializedName("categories")
	var categories: List<CategoriesItem>? = null
)
