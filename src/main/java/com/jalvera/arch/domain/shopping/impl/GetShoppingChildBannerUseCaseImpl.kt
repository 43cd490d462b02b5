/*
 * Fetches the menu from the data source and hands the banners entity, as received, to the
 * child-banner callback. Data-source errors reach onError unchanged.
 */
package com.jalvera.arch.domain.shopping.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.shopping.GetShoppingChildBannerUseCase
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.ShoppingCampaignBannersEntity

/**
 * UseCase implementation to apply business logic to retrieve Shopping Child Banner response to View Model or any caller
 */
class GetShoppingChildBannerUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : GetShoppingChildBannerUseCase {

    override fun getShoppingChildBanner(callback: GetShoppingChildBannerUseCase.ShoppingChildBannerCallback) {
        mServicesDataSource.fetchMenu(object : BaseCallback<ShoppingCampaignBannersEntity> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(shoppingCampaignBanners: ShoppingCampaignBannersEntity?) {
                // A null banners entity on success ends the request with no callback at all,
                // unlike the vehicle inquiry use cases, which report an unexpected-response error
                // in that case.
                shoppingCampaignBanners?.let {
                    callback.onBannersLoaded(it)
                }
            }
        })
    }
}
