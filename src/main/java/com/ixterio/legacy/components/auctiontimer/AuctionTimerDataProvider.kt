/*
 * Preview parameter provider for AuctionTimerData whose sequence is empty, so it yields no values.
 */
package com.ixterio.legacy.components.auctiontimer

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class AuctionTimerDataProvider : PreviewParameterProvider<AuctionTimerData> {
    override val values: Sequence<AuctionTimerData> = sequenceOf()
}
