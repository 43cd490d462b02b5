/*
 * Holds a primary button's label, click action and font weight; the suppression silences
 * Parcelize's unsupported-type check on the lambda and FontWeight properties.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.buttons.primary

import androidx.compose.ui.text.font.FontWeight
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrimaryButtonData(
    val label: String,
    val action: () -> Unit,
    val fontWeight: FontWeight = FontWeight.Bold
) : BaseComponentData()
