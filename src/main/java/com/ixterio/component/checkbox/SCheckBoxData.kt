/*
 * Carries a checkbox's parcelable state: checked value, change callback, optional label and hint,
 * and display flags, plus two derived flags.
 */
package com.ixterio.component.checkbox

import androidx.compose.ui.Modifier

import com.ixterio.component.base.BaseComponentData
import com.ixterio.component.hint.SHintData
import com.ixterio.component.label.SLabelComponentData

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize generates the Parcelable code; the modifier is marked RawValue so it is written
 * without a Parcelable type check.
 */
@Parcelize
data class SCheckBoxData(
    override var modifier: @RawValue Modifier = Modifier,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val label: SLabelComponentData? = null,
    val hint: SHintData? = null,
    val isEnabled: Boolean = true,
    val isError: Boolean = false,
    val isIndeterminate: Boolean = false,
    val isCompact: Boolean = true
): BaseComponentData() {

    /**
     * Mirrors checked under a second name.
     */
    val isChecked: Boolean get() = checked

    /**
     * A description-only label with no hint gives false; any hint, or a label that is not
     * description-only, gives true.
     */
    val hasLabelOrHint: Boolean
        get() = (label != null && !label.isDescriptionOnly) || hint != null
}
