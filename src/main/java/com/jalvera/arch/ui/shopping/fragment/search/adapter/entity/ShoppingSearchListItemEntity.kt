/*
 * Models the two row kinds of a shopping search list: a search row with a required keyword and
 * optional category, suggestion and brand fields, and a header row with its text.
 */
package com.jalvera.arch.ui.shopping.fragment.search.adapter.entity

import com.jalvera.model.search.suggestion.entity.CategorySuggestion

sealed class ShoppingSearchListItemEntity {
    data class SearchItem(
        val searchKeyword: String,
        val category: String? = null,
        val categorySuggestion: CategorySuggestion? = null,
        val brandImageUrl: String? = null,
        val brandName: String? = null,
    ) : ShoppingSearchListItemEntity()

    data class HeaderItem(
        val headerText: String,
        val isRemoveAllEnabled: Boolean? = false
    ) : ShoppingSearchListItemEntity()
}
