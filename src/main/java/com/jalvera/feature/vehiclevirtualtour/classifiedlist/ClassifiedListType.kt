package com.jalvera.feature.vehiclevirtualtour.classifiedlist

/**
 * The two tabs of the classified list, in tab order: live and not live classifieds.
 */
enum class ClassifiedListType {
    LIVE,
    NOT_LIVE
}
