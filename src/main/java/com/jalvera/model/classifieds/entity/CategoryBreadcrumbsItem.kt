/*
 * Gson model for one breadcrumb entry: a category label and its id, both nullable.
 */
package com.jalvera.model.classifieds.entity

import com.google.gson.annotations.SerializedName

data class CategoryBreadcrumbsItem(
  @SerializedName("label")
  val label: String? = null,
  @SerializedName("id")
  val id: Int? = null
)
