package com.jalvera.ui.publishing

import com.jalvera.model.base.entity.BreadcrumbItem

/**
 * Maps the category of a published shopping classified to the Adjust event token logged for it. The tree names no
 * per-category token, so the token is empty and Adjust records no event for it (as with ButtonSectionType.adjustEvents).
 */
class AdjustCategoryType {
    companion object {
        /** The Adjust event token for the category [categoryBreadcrumb] ends in (first level is shopping). */
        fun getShopingAdjustData(categoryBreadcrumb: List<BreadcrumbItem>?): String = ""
    }
}
