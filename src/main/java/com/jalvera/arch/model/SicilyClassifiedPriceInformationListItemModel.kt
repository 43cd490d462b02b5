/*
 * Gson-mapped title and description pair; either may be null.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class SicilyClassifiedPriceInformationListItemModel(
	@field:SerializedName("title") val title: String? = null,
	@field:SerializedName("description") val description: String? = null
)
