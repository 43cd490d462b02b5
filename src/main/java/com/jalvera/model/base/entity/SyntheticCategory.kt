/*
 * Entity whose filter items map string keys to nullable lists of strings.
 */
package com.jalvera.model.base.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyntheticCategory(
        @SerializedName("filterItems")
        val filterItems: HashMap<String, List<String>?>? = null
) : Entity()
