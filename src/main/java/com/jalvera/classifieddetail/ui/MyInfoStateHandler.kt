/*
 * Sends a my-info state to the matching view model action: loading topics, loading favorite lists,
 * or removing the classified from favorites.
 */
package com.jalvera.classifieddetail.ui

import com.jalvera.classifieddetail.util.classified.ClassifiedDetailMyInfoState

internal fun ClassifiedDetailViewModel.handleMyInfoState(
    state: ClassifiedDetailMyInfoState,
    isComingFromPriceHistory: Boolean?
) {
    when (state) {
        ClassifiedDetailMyInfoState.MY_META_MODE_LOAD_TOPICS ->
            loadMyTopics()

        // Only the favorites-list load uses isComingFromPriceHistory, and it is passed on
        // unchanged, including when it is null.
        ClassifiedDetailMyInfoState.MY_META_GET_FAVORITES_LISTS ->
            loadFavoriteList(isComingFromPriceHistory)

        ClassifiedDetailMyInfoState.MY_META_REMOVE_CLASSIFIED_FROM_FAVORITES ->
            deleteClassifiedFromFavorites()
    }
}
