/*
 * Supplies sample SSpinnerData to the spinner previews through the PreviewParameterProvider
 * contract, which exposes the samples as the values sequence. Each sample shows "All Categories"
 * under the label "Select A Category", with the error state off and no error message, so none of
 * these previews draws the error appearance.
 */
package com.jalvera.london.ui.otobid.item.spinner

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The type argument fixes the element type to SSpinnerData. SSpinnerPreviews passes a new instance
 * of this provider to previewList.
 */
class SSpinnerDataProvider : PreviewParameterProvider<SSpinnerData> {

    /**
     * The five entries are identical, so every preview renders the same value, label and no-op
     * click handler.
     */
    override val values = sequenceOf(
        SSpinnerData(
            onAction = {},
            textFieldValue = "All Categories",
            label = "Select A Category",
            errorState = false,
            errorMessage = null
        ),
        SSpinnerData(
            onAction = {},
            textFieldValue = "All Categories",
            label = "Select A Category",
            errorState = false,
            errorMessage = null
        ),
        SSpinnerData(
            onAction = {},
            textFieldValue = "All Categories",
            label = "Select A Category",
            errorState = false,
            errorMessage = null
        ),
        SSpinnerData(
            onAction = {},
            textFieldValue = "All Categories",
            label = "Select A Category",
            errorState = false,
            errorMessage = null
        ),
        SSpinnerData(
            onAction = {},
            textFieldValue = "All Categories",
            label = "Select A Category",
            errorState = false,
            errorMessage = null
        )
    )
}
