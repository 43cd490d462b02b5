/*
 * Pairs an untyped item list with a nullable isComingFromPriceHistory flag.
 */
package com.jalvera.feature.mostfavorite.model.favorite

data class FavoriteListState(
    val list: List<Any>,
    val isComingFromPriceHistory: Boolean?
)
