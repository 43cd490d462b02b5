package com.jalvera.classifieddetail.ui

import com.jalvera.classifieddetail.data.remote.model.favorite.MyFavoriteListDetail

/**
 * The user's favorite folders; isComingFromPriceHistory allows null.
 */
data class FavoriteListState(
    val list: List<MyFavoriteListDetail>,
    val isComingFromPriceHistory: Boolean?
)
