/*
 * Optional label/price pairs; a null list gives the empty price chart.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

internal data class PriceHistoryItemUIModel(
    val priceList: List<Pair<String?, Long?>>?,
)
