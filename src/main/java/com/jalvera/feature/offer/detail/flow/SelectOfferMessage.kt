/*
 * Forwards a chosen offer message to the view model's selectMessage.
 */
package com.jalvera.feature.offer.detail.flow

import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel

fun selectOfferMessage(viewModel: OfferDetailViewModel, item: OfferMessageItemUIModel) {
    viewModel.selectMessage(item)
}
