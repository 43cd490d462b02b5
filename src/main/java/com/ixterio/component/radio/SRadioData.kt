/*
 * Parcelable settings for SRadioButton: the selection, its callback, an optional label and hint,
 * and enabled, error and compact flags. The row reads them directly and calls shouldAlignTop to
 * choose its vertical alignment.
 */
package com.ixterio.component.radio

import androidx.compose.ui.Modifier
import com.ixterio.component.base.BaseComponentData
import com.ixterio.component.hint.SHintData
import com.ixterio.component.label.SLabelComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SRadioData(
    override var modifier: @RawValue Modifier = Modifier,
    val selected: Boolean,
    val onSelected: (Boolean) -> Unit,
    val label: SLabelComponentData? = null,
    val hint: SHintData? = null,
    val isEnabled: Boolean = true,
    val isError: Boolean = false,
    val isCompact: Boolean = true
) : BaseComponentData() {

    val isSelected: Boolean get() = selected

    fun shouldAlignTop(): Boolean {
        // Otherwise the row centres the circle vertically.
        return (label != null && label.isDescriptionOnly.not()) || hint != null
    }
}
