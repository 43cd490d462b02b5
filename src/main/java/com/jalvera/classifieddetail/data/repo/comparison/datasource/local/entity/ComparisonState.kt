package com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity

/**
 * Outcome of a change to the comparison list.
 */
enum class ComparisonState {
    ADDED,
    REMOVED,
    CLEARED,
    MAX_COUNT_REACHED,
    CATEGORY_MISS_MATCH
}
