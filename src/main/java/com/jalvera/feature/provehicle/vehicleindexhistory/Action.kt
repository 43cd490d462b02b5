package com.jalvera.feature.provehicle.vehicleindexhistory

/**
 * The funnel steps of the index history page; the name is what the EDR log sends as its action.
 */
enum class Action {
    IndexHistoryView,
}
