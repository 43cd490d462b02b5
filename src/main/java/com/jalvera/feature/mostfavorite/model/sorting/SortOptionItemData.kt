package com.jalvera.feature.mostfavorite.model.sorting

import com.jalvera.R

/**
 * One row of the most-favourite sort dialog: key is the value sent as the request's sorting,
 * textResId the row's label, isSelected whether the row is the current sorting.
 */
data class SortOptionItemData(
    val key: String? = null,
    val textResId: Int? = null,
    var isSelected: Boolean = false,
) {
    /**
     * The sort options with the one whose key is selectedKey marked; an unknown key marks none.
     */
    fun createSortOptions(selectedKey: String?): List<SortOptionItemData> =
        SORT_OPTIONS.map { (key, textResId) ->
            SortOptionItemData(key = key, textResId = textResId, isSelected = key == selectedKey)
        }

    /**
     * The sort options for a navigation argument; without a known one the favourite count is
     * selected.
     */
    fun buildSortOptions(sorting: String?): List<SortOptionItemData> =
        createSortOptions(sorting?.takeIf { key -> SORT_OPTIONS.any { it.first == key } } ?: DEFAULT_SORTING)

    private companion object {
        const val DEFAULT_SORTING = "favorites_count"

        val SORT_OPTIONS = listOf(
            DEFAULT_SORTING to R.string.most_favorite_sort_favorites_count,
            "price_asc" to R.string.most_favorite_sort_price_asc,
            "price_desc" to R.string.most_favorite_sort_price_desc,
        )
    }
}
