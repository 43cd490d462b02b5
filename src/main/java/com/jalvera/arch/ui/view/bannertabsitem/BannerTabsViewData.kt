/*
 * Carries banner and category tab data into BannerWithTabsViewModel.bind; every field is nullable
 * and is copied as is, null included.
 */
package com.jalvera.arch.ui.view.bannertabsitem

import com.jalvera.model.search.classified.entity.CategoryTreeObject

data class BannerTabsViewData(
    val bannerUrl: String?,
    val bannerVisible: Boolean?,
    val secondaryBannerBackgroundUrl: String?,
    val secondaryBannerBackgroundColor: String?,
    val secondaryBannerImageUrl: String?,
    val secondaryBannerText: String?,
    val tabs: List<CategoryTreeObject>?,
    val secondaryBannerBrandName: String?
)
