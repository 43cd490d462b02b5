package com.jalvera.classifieddetail.ui.tabs.maps

/** Whether the map's floating action menu shows its items. */
enum class MultiFloatingState {
    Expanded,
    Collapsed,
}
