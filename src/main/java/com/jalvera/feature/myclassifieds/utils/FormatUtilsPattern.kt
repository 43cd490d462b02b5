package com.jalvera.feature.myclassifieds.utils

/**
 * Date patterns of the my-classifieds list, passed to formatDate: the classified's expiry and
 * approval dates, and a promotion's expiry date.
 */
enum class FormatUtils(val value: String) {
    CLASSIFIED_DATE_FORMAT("dd.MM.yyyy"),
    DOPING_EXPIRE_DATE_FORMAT("dd.MM.yyyy HH:mm"),
}
