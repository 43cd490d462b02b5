/*
 * Groups GroupedSubCategorySuggestion items under an optional top-level category name; both fields
 * default to null.
 */
package com.jalvera.model.search.suggestion.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupedCategorySuggestion(
    var groupedSuggestions: MutableList<GroupedSubCategorySuggestion>? = null,
    var topLevelCategory: String? = null,
): Entity(), Parcelable
