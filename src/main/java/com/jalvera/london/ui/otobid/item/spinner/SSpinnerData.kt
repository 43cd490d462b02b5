/*
 * Holds the inputs that SSpinner reads: the tap callback, the selected value, the label and the
 * error fields. It also carries font sizes, which default to 16sp for the value and 12sp for the
 * label and error text.
 */
package com.jalvera.london.ui.otobid.item.spinner

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SSpinnerData(
    val onAction: () -> Unit,
    val textFieldValue: String?,
    val label: String?,
    val errorState: Boolean?,
    val errorMessage: String?,
    val textFieldFontSize: @RawValue TextUnit = 16.sp,
    val labelFontSize: @RawValue TextUnit = 12.sp,
    val errorMessageFontSize: @RawValue TextUnit = 12.sp,
) : BaseComponentData()
