/*
 * Holds one search-result row for display: image data, description, location, price, currency and
 * two flags, all nullable.
 */
package com.jalvera.feature.mostfavorite.model

import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so an item can be passed inside a Bundle.
 */
@Parcelize
data class SearchResultItemData(
    val asyncImageData: SahiAsyncImageData?,
    val description: String?,
    val classifiedId: String?,
    val city: String?,
    val district: String?,
    val price: Double?,
    var currency: String?,
    val isSafeMoney: Boolean?,
    val isFavorite: Boolean?,
): BaseUIModel()
