/*
 * Models a category read by Gson from the JSON keys in its annotations, with every field nullable
 * and defaulting to null, and supplies a label for FilterEditText.Listable.
 */
package com.jalvera.model.base.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.ui.view.FilterEditText

data class CategoryItem(
    @SerializedName("listable") val listable: Boolean? = null,
    @SerializedName("iconName") val iconName: String? = null,
    @SerializedName("hasChildren") val hasChildren: Boolean? = null,
    @SerializedName("classifiedCount") val classifiedCount: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("isSecureTrade") val isSecureTrade: Boolean? = null,
    @SerializedName("categoryId") val categoryId: String? = null
) : FilterEditText.Listable {
    /**
     * A null title yields an empty label, never null.
     */
    override fun getLabel(): String =
            title ?: ""
}
