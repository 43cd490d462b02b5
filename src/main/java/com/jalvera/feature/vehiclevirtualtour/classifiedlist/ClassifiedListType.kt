package com.jalvera.feature.vehiclevirtualtour.classifiedlist

/**
 * The two tabs of the classified list, in tab order: live and not live classifieds. value is the
 * live flag the classified list request sends.
 */
enum class ClassifiedListType(val value: Short) {
    LIVE(1),
    NOT_LIVE(0)
}
