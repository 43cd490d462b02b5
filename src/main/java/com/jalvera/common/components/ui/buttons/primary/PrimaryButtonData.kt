/*
 * Carries the label, click callback and label font weight (bold unless given) that PrimaryButton
 * reads, made Parcelable through Parcelize.
 */
package com.jalvera.common.components.ui.buttons.primary

import android.os.Parcelable
import androidx.compose.ui.text.font.FontWeight
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PrimaryButtonData(
    val label: String,
    val action: () -> Unit,
    val fontWeight: @RawValue FontWeight = FontWeight.Bold
) : BaseComponentData(), Parcelable
