package com.jalvera.classifieddetail.ui.categorybreadcrumb

/**
 * One category of the classified's breadcrumb as the detail screen shows it: the category id and
 * its label.
 */
data class BreadcrumbItem(
    val id: String,
    val label: String
)
