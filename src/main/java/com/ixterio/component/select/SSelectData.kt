package com.ixterio.component.select

import com.ixterio.component.base.BaseComponentData
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInputData
import com.ixterio.component.label.SLabelData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can only write fields it knows how to serialize, so the onClick lambda has to survive
 * that; state is var, so it can change after construction.
 */
@Parcelize
data class SSelectData(
    val text: String?,
    val size: SInputData.InputStyle,
    var state: SInputData.InputState,
    val placeHolder: String?,
    val label: SLabelData,
    val hint: SHintData?,
    val onClick: () -> Unit,
) : BaseComponentData()
