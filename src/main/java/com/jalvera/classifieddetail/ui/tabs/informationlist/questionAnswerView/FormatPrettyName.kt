package com.jalvera.classifieddetail.ui.tabs.informationlist.questionAnswerView

/**
 * The user's pretty name as the question screens show it: without surrounding spaces, and empty
 * when the user has none.
 */
fun formatPrettyName(prettyName: String?): String = prettyName?.trim().orEmpty()
