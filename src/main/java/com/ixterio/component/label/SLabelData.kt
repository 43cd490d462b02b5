/*
 * Holds a label's settings (text, description, mandatory marker, badge, center slot) and reports
 * which of text and description are set; the suppression covers fields that parcelize cannot
 * write.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.label

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixterio.component.badge.SBadgeComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SLabelData constructor(
    override var modifier: Modifier = Modifier,
    val text: String? = null,
    val labelStyle: LabelStyle = LabelStyle.Default(),
    val labelSize: LabelSize = LabelSize.Medium,
    val description: String? = null,
    val mandatory: String? = null,
    val badge: SBadgeComponentData? = null,
    val isDescriptionSingleLine: Boolean = false,
    val center: (@Composable () -> Unit)? = null
) : SLabelComponentData(), Parcelable {
    override fun getLabelText(): String? {
        return text
    }

    override fun hasDescription(): Boolean {
        // True only when both are non-empty; text "A" with description "" gives false.
        return (!text.isNullOrEmpty() && !description.isNullOrEmpty())
    }

    override fun isDescriptionOnly(): Boolean {
        // True when exactly one of text and description is non-empty, so it is false when both are
        // set or neither is.
        return (text.isNullOrEmpty() && !description.isNullOrEmpty()) || (!text.isNullOrEmpty() && description.isNullOrEmpty())
    }
}
