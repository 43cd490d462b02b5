/*
 * Parcelable holder pairing a category code with optional display text and definition.
 */
package com.jalvera.model.poibrowsing.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiCategories(
    var category: String? = null,
    var text: String? = null,
    var definition: String? = null
) : Entity()
