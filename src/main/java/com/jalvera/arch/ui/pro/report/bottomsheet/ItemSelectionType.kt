package com.jalvera.arch.ui.pro.report.bottomsheet

/**
 * What a row of the report period sheet selects: a fixed period, a custom date range or a user.
 */
enum class ItemSelectionType {
    DAILY,
    DATE_RANGE,
    USER
}
