package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.offer.AuctionBidListDomainModel
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.model.AutoOfferMode
import com.ixterio.theme.SColor

/**
 * Unchecked cast: throws ClassCastException if the state holds anything other than a List, and
 * NullPointerException-style failure if it holds null.
 */
fun unwrapList(state: State<*>): List<*> {
    return state.value as List<*>
}

fun invokeAction(function: () -> Unit) {
    function()
}

/**
 * Throws if the state value is null or not an AuctionEndingStatus.
 */
fun unwrapEndingStatus(state: State<*>): AuctionEndingStatus {
    return state.value as AuctionEndingStatus
}

// Switches the auto offer on, leaving the other update arguments at their defaults.
fun enableAutoOffer(model: AuctionOfferViewModel) {
    model.updateAutoOffer(autoOfferMode = AutoOfferMode.ENABLED)
}

fun unwrapBidList(state: State<*>): AuctionBidListDomainModel {
    return state.value as AuctionBidListDomainModel
}

/**
 * Accepts any Number, so Int or Long states both work; toLong truncates fractional values such as
 * 2.9 to 2.
 */
fun unwrapLong(state: State<*>): Long {
    return (state.value as Number).toLong()
}

@Composable
fun AutoOfferTopWarning() {
    val modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(8.dp)
        .withTestTag("auto_offer_top_warning_surface")
    // The one-dp warning border is drawn inside the eight-dp outer padding.
    val stroke = BorderStroke(1.dp, SColor.Primitive.warningBorder)
    Surface(
        modifier = modifier,
        color = SColor.Global.Helper.background,
        border = stroke,
        content = { AutoOfferTopWarningContent() }
    )
}
