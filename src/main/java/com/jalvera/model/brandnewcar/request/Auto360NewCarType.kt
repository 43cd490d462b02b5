/*
 * Declares six constants that carry no fields or methods of their own.
 */
package com.jalvera.model.brandnewcar.request

enum class Auto360NewCarType {
    WITH_BRAND,
    WITH_BUDGET,
    SEARCH_RESULT,
    COMPARE,
    ALL_CAR_COMPARE,
    ALL
}
