/*
 * Supplies a single sample ButtonItemData labelled "Button" as a Compose preview parameter.
 */
package com.ixterio.legacy.components.buttonitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class ButtonItemDataProvider : PreviewParameterProvider<ButtonItemData> {
    override val values: Sequence<ButtonItemData> = sequenceOf(
        ButtonItemData(text = "Button")
    )
}
