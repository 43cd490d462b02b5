package com.jalvera.feature.offer.list.flow.subscreen.buyer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.feature.offer.detail.flow.model.OfferStatusUIModel
import com.jalvera.feature.offer.list.flow.components.OfferListItem
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListStatusUIModel

// Sample offer row with a no-op click handler; the item index is not used
internal val buyerOfferItem: @Composable LazyItemScope.(Int) -> Unit = {
            OfferListItem(
                item = OfferListItemUIModel(
                    imageUrl = null,
                    userName = "Deniz Y.",
                    subTitle = "130 TL’lik teklifi kabul ettiniz."
                    ,
                    offerId = 0L
                    , status =  OfferListStatusUIModel(
                    description = "Beklemede",
                      status  = OfferStatusUIModel.WAITING_APPROVAL
                )
                ),
                itemClick = { }
            )
}
