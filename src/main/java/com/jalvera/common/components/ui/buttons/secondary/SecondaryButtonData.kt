/*
 * Holds the inputs for SecondaryButton: the label, the click action, the background flag (an
 * opaque white background by default) and the font weight (bold by default).
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.buttons.secondary

import androidx.compose.ui.text.font.FontWeight
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecondaryButtonData(
    val label: String,
    val transparentBackground: Boolean = false,
    val action: () -> Unit,
    val fontWeight: FontWeight = FontWeight.Bold
) : BaseComponentData()
