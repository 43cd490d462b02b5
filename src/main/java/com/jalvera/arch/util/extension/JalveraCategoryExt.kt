package com.jalvera.arch.util.extension

import com.jalvera.model.base.entity.BreadcrumbItem

/**
 * Checks on a classified's category breadcrumb, whose first item is its top category.
 */
private const val VEHICLE_CATEGORY_ID = "3517"
private const val REAL_ESTATE_CATEGORY_ID = "3518"

private fun List<BreadcrumbItem?>?.topCategoryId(): String? = this?.firstOrNull()?.id

fun isVehicle(breadcrumb: List<BreadcrumbItem?>?): Boolean = breadcrumb.topCategoryId() == VEHICLE_CATEGORY_ID

fun isRealEstate(breadcrumb: List<BreadcrumbItem?>?): Boolean = breadcrumb.topCategoryId() == REAL_ESTATE_CATEGORY_ID

/** Goods: any top category other than vehicles and real estate. */
fun isShoppingCategory(breadcrumb: List<BreadcrumbItem?>?): Boolean {
    val top = breadcrumb.topCategoryId() ?: return false
    return top != VEHICLE_CATEGORY_ID && top != REAL_ESTATE_CATEGORY_ID
}

/** Attribution events are sent for vehicle and real-estate classifieds. */
fun isAdjustTrackedCategory(breadcrumb: List<BreadcrumbItem?>?): Boolean = isVehicle(breadcrumb) || isRealEstate(breadcrumb)

/** Seller phones of vehicle and real-estate classifieds are shown only after a reCAPTCHA. */
fun shouldShowRecaptcha(breadcrumb: List<BreadcrumbItem?>?): Boolean = isAdjustTrackedCategory(breadcrumb)
