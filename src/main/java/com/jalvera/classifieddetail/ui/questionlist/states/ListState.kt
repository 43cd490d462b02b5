package com.jalvera.classifieddetail.ui.questionlist.states

/** What the question list is loading: nothing, the first page, the next page or the previous page. */
enum class ListState {
    IDLE,
    LOADING,
    PAGINATING,
    PREV_PAGINATING,
}
