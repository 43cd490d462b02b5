package com.jalvera.feature.vehiclevirtualtour.tourlist.model

/**
 * The change a screen reports back to the tour list.
 */
enum class UpdateType {
    ADD_TOUR,
    ADD_CLASSIFIED,
    RE_NAME_UPDATE
}
