package com.jalvera.model.realestateoffice.entity.london.list.pagination

/**
 * How a newly loaded auction page is applied to the list: replacing it or appended to it.
 */
enum class LoadType {
    FULL_LOAD,
    APPEND
}
