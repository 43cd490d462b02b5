/*
 * Holds the state for a spinner-style field: a click callback, the current text, a label, an error
 * flag and message, and three text styles.
 */
package com.jalvera.feature.otobid.ui.item.spinner

import androidx.compose.ui.text.TextStyle
import com.jalvera.common.components.base.BaseComponentData
import com.ixterio.theme.STypography
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SSpinnerData(
	val onAction: () -> Unit,
	val textFieldValue: String?,
	val label: String?,
	val errorState: Boolean,
	val errorMessage: String?,
	val textFieldTextStyle: @RawValue TextStyle = STypography.Surface.textFieldStyle(),
	val labelTextStyle: @RawValue TextStyle = STypography.Surface.labelStyle(),
	val errorMessageTextStyle: @RawValue TextStyle = STypography.Surface.labelStyle(),
) : BaseComponentData()
