@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.buttons.secondary

import androidx.compose.ui.text.font.FontWeight
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * <pre>
 *     Data for the SecondaryButton component
 * </pre>
 *
 * @property transparentBackground when this is false, the button will have a white background.
 */
@Parcelize
data class SecondaryButtonData(val label: String,
                               val transparentBackground: Boolean = false,
                               val action: () -> Unit,
                               val fontWeight: FontWeight = FontWeight.Bold
) : BaseComponentData()
