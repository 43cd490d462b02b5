package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

/** The screen a question card is shown on, used to name the page in event logs. */
enum class ScreenType {
    DETAIL,
    LIST,
}
