package com.jalvera.feature.provehicle.vehicleindexresult.components

/**
 * Every field is nullable, so the card has to tolerate absent data; the refresh callback and
 * history text default to null.
 */
data class VehicleInfoItemUIModel(
    val title: String?,
    val image: String?,
    val pairViewUIModel: List<Pair<String?, String?>?>? = null,
    val historyDateText: String? = null,
    val onClickRefresh: (() -> Unit?)? = null,
)
