package com.jalvera.feature.mostfavorite.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Which most-favourite list to open: the category and its level, the price range, whether only
 * secure-trade classifieds count, the sorting and how many of the top classifieds to list.
 */
@Serializable
@Parcelize
data class MostFavoriteArg(
    var categoryId: Int? = null,
    var categoryLevel: Int? = null,
    var priceMin: Int? = null,
    var priceMax: Int? = null,
    var hasSecureTrade: Boolean? = null,
    var sorting: String? = null,
    var top: Int? = null,
) : BaseNavArg
