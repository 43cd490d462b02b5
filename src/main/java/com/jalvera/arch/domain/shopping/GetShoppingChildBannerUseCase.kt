package com.jalvera.arch.domain.shopping

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.ShoppingCampaignBannersEntity

/**
 * UseCase to apply business logic to retrieve Shopping Child Banner response to View Model or any caller
 */
interface GetShoppingChildBannerUseCase {

    /**
     * onBannersLoaded is called only with a non-null entity; failures go through the base
     * callback.
     */
    interface ShoppingChildBannerCallback : BaseUseCaseCallback {
        fun onBannersLoaded(shoppingChildBannersWithHeader: ShoppingCampaignBannersEntity)
    }

    fun getShoppingChildBanner(shoppingChildBannerCallback: ShoppingChildBannerCallback)

}
