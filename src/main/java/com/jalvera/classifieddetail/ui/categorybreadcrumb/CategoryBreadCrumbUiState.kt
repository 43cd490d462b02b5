package com.jalvera.classifieddetail.ui.categorybreadcrumb

/**
 * The category breadcrumb and location line under the classified's header.
 */
data class CategoryBreadCrumbUiState(
    val breadcrumbItems: List<BreadcrumbItem>?,
    val location: String?
)
