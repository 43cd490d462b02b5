package com.jalvera.london.data.remote.model.filter

/**
 * The kind of a filter option, read from its "type" key.
 */
enum class FilterType {
    DEPENDENT,
    RANGE,
    MULTIPLE_SELECTION,
    QUERY
}
