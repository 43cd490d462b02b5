/*
 * Gson target for one category, where the JSON keys name, id and parentCategoryId fill nullable
 * strings stored under other names.
 */
package com.jalvera.model.feedback.entity

import com.google.gson.annotations.SerializedName

class CategoryListItem(
    @SerializedName("name")
    var askQuestionCategoryType: String? = null,
    @SerializedName("parentCategoryId")
    private val parentCategoryId: String? = null,
    @SerializedName("id")
    var askQuestionCategoryNumber: String? = null
)
