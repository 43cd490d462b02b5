package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.common.feature.R
import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel

/**
 * Draws two rows per item: a message with no description, then one with text,
 * so both states show side by side.
 */
@Suppress("all")
internal object OutgoingChatMessageItemSingletons {
    // Sample outgoing messages rendered as a list item
    @JvmField
    val outgoingMessageItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
        OutgoingMessageItem(
            outgoingChatMessage = OfferMessageItemUIModel(
                description = null,
                offerId = 123L,
                time = 142L,
                userPrettyName = stringResource(R.string.preview_user_name),
                fromUserId = null,
                offerProfileUrl = null
            ),
            onProfileClick = { }
        )
        OutgoingMessageItem(
            outgoingChatMessage = OfferMessageItemUIModel(
                description = "merhaba",
                offerId = 123L,
                time = 142L,
                userPrettyName = stringResource(R.string.preview_user_name),
                fromUserId = null,
                offerProfileUrl = null
            ),
            onProfileClick = { }
        )
    }
}
