package com.jalvera.arch.ui.pro.revt.tour.list

/**
 * Order of the tour lists. The constant names are the sort values the tour list requests send and
 * the ids of the sort dialog items.
 */
enum class VirtualTourSorting {
    createDateDescending,
    createDateAscending
}
