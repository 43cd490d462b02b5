/*
 * Holds the banner values as observable fields for layout bindings, plus the tab list and the
 * click callbacks that BannerWithTabsView reads. bind copies a BannerTabsViewData into these
 * fields. The tabs list is a plain var that notifies nothing, so the view must call init after
 * bind, as setViewData does.
 */
package com.jalvera.arch.ui.view.bannertabsitem

import androidx.databinding.ObservableField
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentViewModel
import com.jalvera.model.search.classified.entity.CategoryTreeObject

class BannerWithTabsViewModel : JalveraBaseComponentViewModel<BannerTabsViewData>() {
    val bannerUrl: ObservableField<String> = ObservableField()
    val bannerVisible: ObservableField<Boolean> = ObservableField()
    val backgroundUrl: ObservableField<String> = ObservableField()
    val backgroundColor: ObservableField<String> = ObservableField()
    val imageUrl: ObservableField<String> = ObservableField()
    val text: ObservableField<String> = ObservableField()
    val brandName: ObservableField<String> = ObservableField()
    var tabs: List<CategoryTreeObject>? = null

    var clickHandler: ((Unit) -> Unit)? = null

    var tabClickListener: TabClickListener? = null

    fun bind(data: BannerTabsViewData?) {
        data?.apply {
            // The qualified this is needed because inside apply the unqualified names bannerUrl,
            // bannerVisible and tabs mean the data object's properties.
            this@BannerWithTabsViewModel.bannerUrl.set(this.bannerUrl)
            this@BannerWithTabsViewModel.bannerVisible.set(this.bannerVisible)
            backgroundUrl.set(this.secondaryBannerBackgroundUrl)
            backgroundColor.set(this.secondaryBannerBackgroundColor)
            imageUrl.set(this.secondaryBannerImageUrl)
            brandName.set(this.secondaryBannerBrandName)
            text.set(this.secondaryBannerText)
            this@BannerWithTabsViewModel.tabs = this.tabs
        }
    }
}
