/*
 * Abstract base that holds the fields both chip data classes share.
 */
package com.ixterio.component.chip

import androidx.compose.ui.Modifier
import com.ixterio.component.base.BaseComponentData

abstract class SChipComponentData(
    modifier: Modifier,
    open val text: String?,
    open val size: SChipSize,
    open val type: SChipType,
    open val style: SChipStyle,
    open val isDisabled: Boolean
) : BaseComponentData() {
    /**
     * Set once from the constructor argument; a later change to a subclass's modifier does not
     * update it.
     */
    var chipModifier: Modifier = modifier
}
