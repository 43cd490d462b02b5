/*
 * Receives the category of the tab a user selects in BannerWithTabsView.
 */
package com.jalvera.arch.ui.view.bannertabsitem

import com.jalvera.model.search.classified.entity.CategoryTreeObject

interface TabClickListener {
    fun onTabClicked(category: CategoryTreeObject)
}
