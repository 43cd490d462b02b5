/*
 * UI state for the most-favorite screen. Loading and Init carry no data. Success holds everything
 * the screen draws: the list, the selected item, filters, sort options, header image, category and
 * paging values. PullToRefreshContent shows its refresh indicator only for Loading.
 */
package com.jalvera.feature.mostfavorite

import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.feature.mostfavorite.model.SearchResultItemData
import com.jalvera.feature.mostfavorite.model.filter.FilterContainerModel
import com.jalvera.feature.mostfavorite.model.sorting.SortOptionItemData

sealed class MostFavoriteUIState{

    object Loading : MostFavoriteUIState()
    object Init : MostFavoriteUIState()

    /**
     * Every field has a default, so Success() builds an empty first page with pagingSize 5 and
     * sortList from createSortOptions("favorites_count"). Callers that change one field can rely
     * on copy() to keep the rest.
     */
    data class Success(
        val isLoading: Boolean = false,
        val mostFavoriteList: List<SearchResultItemData?>? = arrayListOf(),
        val selectedItem: SearchResultItemData? = null,
        val filterList: List<FilterContainerModel>? = arrayListOf(),
        val sortList: List<SortOptionItemData>? = SortOptionItemData().createSortOptions(
            "favorites_count"
        ),
        val headerImageData: SahiAsyncImageData? = null,
        val categoryName:String? = null,
        val categoryId:Int? = null,
        val pageOffset: Int? = null,
        val pagingSize : Int? = 5,
        val totalCount:Int? = null
    ): MostFavoriteUIState()


}
