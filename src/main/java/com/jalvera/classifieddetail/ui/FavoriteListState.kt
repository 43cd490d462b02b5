package com.jalvera.classifieddetail.ui

/**
 * Both fields allow null, including each entry of list.
 */
data class FavoriteListState(
    val list: List<String?>,
    val isComingFromPriceHistory: Boolean?
)
