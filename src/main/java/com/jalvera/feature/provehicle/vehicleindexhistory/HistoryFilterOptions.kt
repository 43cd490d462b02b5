package com.jalvera.feature.provehicle.vehicleindexhistory

/**
 * The periods the index history can be filtered by, with the label each shows.
 */
enum class HistoryFilterOptions(val text: String) {
    DAY_7("Son 7 Gün"),
    DAY_14("Son 14 Gün"),
    DAY_30("Son 30 Gün"),
    DAY_90("Son 90 Gün"),
}
