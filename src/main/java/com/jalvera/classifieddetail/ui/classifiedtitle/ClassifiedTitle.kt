package com.jalvera.classifieddetail.ui.classifiedtitle

/**
 * The classified's title as shown in the header of the A version of the detail screen.
 */
data class ClassifiedTitle(
    val title: String?
)
