package com.jalvera.feature.vehiclevirtualtour.tourlist.model

/**
 * What an EDR event of the tour list is about: a tour or a classified.
 */
enum class EdrType {
    TOUR,
    CLASSIFIED
}
