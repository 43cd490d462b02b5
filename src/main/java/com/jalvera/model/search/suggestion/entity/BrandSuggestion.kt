/*
 * Carries one brand suggestion for parcelling, where imageUrl alone may be null and every other
 * field is required.
 */
package com.jalvera.model.search.suggestion.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandSuggestion (
    val brand: String,
    val categoryId: Long,
    val dateModified: Long,
    val imageUrl: String?,
    val name: String,
    val url: String
): Entity(),
Parcelable
