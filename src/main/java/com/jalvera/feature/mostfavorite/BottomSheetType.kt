package com.jalvera.feature.mostfavorite

/**
 * Which bottom sheet the most-favourite screen shows: the filters, the map, or the actions on a
 * selected classified.
 */
enum class BottomSheetType {
    FILTER,
    MAP,
    USER_ACTIONS
}
