/*
 * Gson wrapper for the category list read from the key "response".
 */
package com.jalvera.model.base.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.CategoryItem

data class CategoryResponse(
    @SerializedName("response") val response: List<CategoryItem>? = null
)
