/*
 * Builds a message click callback that captures the view model, legacy navigator provider and
 * activity, and passes each clicked model with them to onMessageItemClick.
 */
package com.jalvera.feature.offer.detail.flow

import android.app.Activity
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel

fun offerMessageClickHandler(
    viewModel: OfferDetailViewModel,
    provider: LegacyAppNavigatorProvider,
    activity: Activity
): (OfferMessageItemUIModel) -> Unit = { model ->
    onMessageItemClick(model, viewModel, provider, activity)
}
