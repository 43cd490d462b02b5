/*
 * Groups sub-items under an optional subtitle resource; the list may be null.
 */
package com.jalvera.feature.mostfavorite.model.filter

data class FilterItemModel(
    var subTitle: Int? = null,
    var subItemList: List<FilterSubItemModel>? = arrayListOf(),
)
