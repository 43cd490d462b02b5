/*
 * Carries SSwitch's configuration as a Parcelize data class; the suppression covers members such
 * as Modifier and the callback lambda that Parcelize cannot write.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.switch_

import android.os.Parcelable
import androidx.compose.ui.Modifier
import com.ixterio.component.base.BaseComponentData
import com.ixterio.component.hint.SHintData
import com.ixterio.component.label.SLabelComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SSwitchData(override var modifier: Modifier = Modifier, val checked: Boolean, val onCheckedChange: (Boolean) -> Unit, val label: SLabelComponentData? = null, val hint: SHintData? = null, val isEnabled: Boolean = true, val isCompact: Boolean = true) : BaseComponentData(), Parcelable {

    /**
     * True when a non-description-only label or any hint exists; a description-only label without
     * hint gives false, so the switch is centred.
     */
    fun hasLabelOrHint(): Boolean {
        return ((label == null || label.isDescriptionOnly()).not() || hint != null)
    }
}
