package com.jalvera.classifieddetail.util.classified

/** What the detail screen does once the user's own info is loaded. */
enum class ClassifiedDetailMyInfoState {
    MY_META_MODE_LOAD_TOPICS,
    MY_META_GET_FAVORITES_LISTS,
    MY_META_REMOVE_CLASSIFIED_FROM_FAVORITES,
}
