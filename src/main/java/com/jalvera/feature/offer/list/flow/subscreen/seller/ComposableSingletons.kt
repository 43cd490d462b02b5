/*
 * Holds fixed composable lambdas for the seller offer list: one draws a filter header from two
 * hard-coded filters, the other draws one offer row from hard-coded data. Both pass empty click
 * handlers, so taps do nothing. Each lambda is a val of an object, so every caller shares one
 * instance.
 */
package com.jalvera.feature.offer.list.flow.subscreen.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.feature.offer.detail.flow.model.OfferStatusUIModel
import com.jalvera.feature.offer.list.flow.components.HeaderFilter
import com.jalvera.feature.offer.list.flow.components.OfferListItem
import com.jalvera.feature.offer.list.flow.model.HeaderFilterUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListStatusUIModel

/**
 * Internal, so only this module can reach these lambdas.
 */
internal object ComposableSingletons {
    /**
     * Both lambdas take a LazyItemScope receiver, so they can only be called inside a lazy list
     * item.
     */
    object SellerListScreenKt {
        // Sample header row with the two offer filters.
        val headerFilterSection: @Composable LazyItemScope.() -> Unit = {
            HeaderFilter(
                list = listOf(HeaderFilterUIModel(1, "Tümü", false), HeaderFilterUIModel(2, "En iyi teklifler", true)),
                itemClick = {},
            )
        }

        // Sample offer row; the item index is not used.
        val itemSection: @Composable LazyItemScope.(Int) -> Unit = {
            OfferListItem(
                OfferListItemUIModel(
                    imageUrl = null,
                    userName = "Ahmet Y.",
                    subTitle = "130 TL’lik teklifi kabul ettiniz.",
                    offerId = 0,
                    status = OfferListStatusUIModel("Beklemede", OfferStatusUIModel.WAITING_APPROVAL)
                ),
                itemClick = {},
            )
        }
    }
}
