/*
 * Holds one shared composable list-item lambda that draws a single incoming chat message from
 * fixed sample values: null description, sender id and profile URL, and a sender name from a
 * string resource. The Int item index it receives is never read, and profile clicks do nothing.
 */
package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.common.feature.R
import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel

/**
 * Turns off every warning inside this object.
 */
@Suppress("all")
internal object IncomingChatMessageItemSingletons {
    // Sample incoming message rendered as a list item
    @JvmField
    val incomingMessageItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
        IncomingChatMessageItem(
            model = OfferMessageItemUIModel(
                description = null,
                offerId = 123L,
                time = 123L,
                userPrettyName = stringResource(R.string.preview_user_name),
                fromUserId = null,
                offerProfileUrl = null
            ),
            onProfileClick = { }
        )
    }
}
