/*
 * Holds one category's JSON fields and exposes its title as the label for FilterEditText's filter
 * options.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.view.FilterEditText

data class CategoryItem(

	@field:SerializedName("listable")
	val listable: Boolean? = null,

	@field:SerializedName("iconName")
	val iconName: String? = null,

	@field:SerializedName("hasChildren")
	val hasChildren: Boolean? = null,

	@field:SerializedName("classifiedCount")
	val classifiedCount: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("isSecureTrade")
	val isSecureTrade: Boolean? = null,

	@field:SerializedName("categoryId")
	val categoryId: String? = null
) : FilterEditText.FilterOption {

	/**
	 * A null title becomes an empty label, so callers never receive null.
	 */
	override fun getLabel(): String = title ?: ""
}
