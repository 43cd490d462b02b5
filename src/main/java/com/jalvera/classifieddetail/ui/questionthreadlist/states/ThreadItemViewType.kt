package com.jalvera.classifieddetail.ui.questionthreadlist.states

/** Where a question thread card is shown. */
enum class ThreadItemViewType {
    FROM_CLASSIFIED_DETAIL,
}
