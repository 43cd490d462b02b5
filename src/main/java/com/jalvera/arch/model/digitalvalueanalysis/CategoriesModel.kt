/*
 * Holds one category record read from JSON by Gson, pairing two category level strings with an
 * optional list of enum value items.
 */
package com.jalvera.arch.model.digitalvalueanalysis

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.EnumValuesItem

@Keep
data class CategoriesModel(@SerializedName("categoryLevel1")
                           val categoryLevel1: String?,
                           @SerializedName("categoryLevel2")
                           val categoryLevel2: String?,
                           @SerializedName("enumValues")
                           val enumValues: List<EnumValuesItem>?)
