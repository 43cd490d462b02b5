/*
 * The kinds of filter a FilterOption declares; Gson matches them by constant name.
 */
package com.jalvera.model.realestateoffice.entity.london.list.filtersort

enum class FilterType {
    DEPENDENT,
    RANGE,
    MULTIPLE_SELECTION,
    QUERY
}
