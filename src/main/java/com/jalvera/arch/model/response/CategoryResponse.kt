/*
 * Wraps the CategoryItem list found under the JSON key response, defaulting to null.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.CategoryItem

data class CategoryResponse(
    @SerializedName("response")
    val response: List<CategoryItem>? = null
)
