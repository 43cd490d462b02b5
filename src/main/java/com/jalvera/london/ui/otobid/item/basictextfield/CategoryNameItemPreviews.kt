/*
 * Renders one SBasicTextField in a preview from a supplied SBasicTextFieldData value.
 */
package com.jalvera.london.ui.otobid.item.basictextfield

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class CategoryNameItemPreviews : BaseComponentPreview() {

    /**
     * Forwards the value unchanged to the private composable, which passes it whole to
     * SBasicTextField.
     */
    @Composable
    fun provide(
        sBasicTextFieldData: SBasicTextFieldData
    ) = PreviewParameterized(sBasicTextFieldData)

    @Composable
    private fun PreviewParameterized(sBasicTextFieldData: SBasicTextFieldData) {
        SBasicTextField(sBasicTextFieldData)
    }
}
