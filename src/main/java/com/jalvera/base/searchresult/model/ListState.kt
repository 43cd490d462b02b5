package com.jalvera.base.searchresult.model

/**
 * What the search result list is doing: showing its items (IDLE), loading its first page, or
 * loading the page before or after the shown ones.
 */
enum class ListState {
    IDLE,
    LOADING,
    PREV_PAGINATING,
    NEXT_PAGINATING
}
