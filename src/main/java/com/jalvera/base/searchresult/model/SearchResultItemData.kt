package com.jalvera.base.searchresult.model

import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData

/**
 * Data class representing the information about a search result item.
 * Contains properties such as the image, name, price etc...
 */
data class SearchResultItemData(
    val id: Long? = null,
    val asyncImageData: SahiAsyncImageData? = null,
    val name: String? = null,
    val price: String? = null,
    val flags: List<String>? = null,
    val categoryBreadcrumb: List<String>? = null,
    val isMoneySafe: Boolean? = null,
    var isFavorite: Boolean? = null
)
