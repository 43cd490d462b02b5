/*
 * Supplies a single SBasicTextFieldData sample for previews: a filled, error-free field with no
 * label.
 */
package com.jalvera.london.ui.otobid.item.basictextfield

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class SBasicTextFieldDataProvider : PreviewParameterProvider<SBasicTextFieldData> {
    /**
     * The callback does nothing and the text is fixed; errorMessage stays null alongside
     * errorState false.
     */
    override val values: Sequence<SBasicTextFieldData> =
        sequenceOf(
            SBasicTextFieldData(
                onValueChange = {},
                textFieldValue = TextFieldValue("com/jalvera/london/ui/otobid/item/basictextfield"),
                errorState = false,
                errorMessage = null,
                label = null
            )
        )
}
