package com.jalvera.feature.provehicle.vehicleindexbasicinfo

/**
 * The funnel steps of the basic info page; the name is what the EDR log sends as its action.
 */
enum class Action {
    VehicleInfoPageView,
    CreateIndexClick,
    NewIndexCreated,
}
