/*
 * Immutable display data for one vehicle info item: a title, an image, optional label/value pairs,
 * an optional history date text and an optional refresh callback.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import com.jalvera.feature.provehicle.components.VerticalPairUIModel

data class VehicleInfoItemUIModel(
    val title: String?,
    val image: String?,
    val pairViewUIModel: List<VerticalPairUIModel>? = null,
    val historyDateText: String? = null,
    val onClickRefresh: (() -> Unit?)? = null,
)
