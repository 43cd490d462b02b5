package com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype

/**
 * The steps of creating a clip, in the order the screen goes through them.
 */
enum class CreateVehicleClassifiedClipState {
    START,
    SELECT_MUSIC,
    SELECT_PHOTO,
    DONE
}
