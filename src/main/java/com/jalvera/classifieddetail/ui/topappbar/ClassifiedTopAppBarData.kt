package com.jalvera.classifieddetail.ui.topappbar

/**
 * Holds the bar title and a favorite flag that can change after creation.
 */
data class ClassifiedTopAppBarData(
    val title: String,
    var isFavorite: Boolean
)
