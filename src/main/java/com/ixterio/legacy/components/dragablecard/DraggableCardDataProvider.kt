/*
 * Supplies sample DraggableCardData values to Compose previews. A preview that uses this provider
 * renders once for each value in the sequence. Each sample is a card that is not revealed, with an
 * offset of 100, callbacks that do nothing, and content made of a full-width black Box.
 */
package com.ixterio.legacy.components.dragablecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * Both entries have the same fields, so each preview built from them gets equivalent inputs.
 */
class DraggableCardDataProvider : PreviewParameterProvider<DraggableCardData> {
    /**
     * sequenceOf builds the values once, when the provider is created, so the same instances back
     * every pass over the sequence.
     */
    override val values: Sequence<DraggableCardData> = sequenceOf(
        DraggableCardData(
            isRevealed = false,
            cardOffset = 100f,
            onExpand = {},
            onCollapse = {},
            content = {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.Black)
                )
            },
        ),
        DraggableCardData(
            isRevealed = false,
            cardOffset = 100f,
            onExpand = {},
            onCollapse = {},
            content = {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.Black)
                )
            },
        ),
    )
}
