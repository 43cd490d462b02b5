/*
 * Carries two category strings and a list of enum value items, each read by Gson from its matching
 * JSON key and each possibly null.
 */
package com.jalvera.model.report.category.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.EnumValuesItem

data class CategoriesModel(
    @SerializedName("categoryLevel1")
    val categoryLevel1: String?,
    @SerializedName("categoryLevel2")
    val categoryLevel2: String?,
    @SerializedName("enumValues")
    val enumValues: List<EnumValuesItem>?
)
