package com.jalvera.base.searchresult.model

import android.widget.FrameLayout

/**
 * Data class representing the UI state of the search result screen.
 * Contains properties such as the item list, the paging offset
 * and the current list state.
 */
data class SearchResultUIState(
    var itemList: MutableList<SearchResultItemData> = mutableListOf(),
    var offset: Int = 0,
    var listState: ListState = ListState.IDLE,
    val headerContentData: FrameLayout? = null,
    var isMobileSearchResultDirectFavorite: Boolean? = null,
    val scrollToTop: Boolean = false
)
