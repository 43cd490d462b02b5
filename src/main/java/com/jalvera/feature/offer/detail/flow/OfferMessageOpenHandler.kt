/*
 * Builds the same forwarding callback as offerMessageClickHandler: each opened message model goes
 * to onMessageItemClick with the captured view model, provider and activity.
 */
package com.jalvera.feature.offer.detail.flow

import android.app.Activity
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel

fun offerMessageOpenHandler(
    viewModel: OfferDetailViewModel,
    provider: LegacyAppNavigatorProvider,
    activity: Activity
): (OfferMessageItemUIModel) -> Unit = { model ->
    onMessageItemClick(model, viewModel, provider, activity)
}
