@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.select

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixterio.component.base.BaseComponentData
import com.ixterio.component.hint.SHintData
import com.ixterio.component.input.SInputData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can only write fields it knows how to serialize, so the onClick lambda has to survive
 * that; state is var, so it can change after construction.
 */
@Parcelize
data class SSelectData(
    override var modifier: Modifier = Modifier,
    val text: String? = null,
    val value: String? = null,
    val icon: SIconData,
    val size: SInputData.InputStyle = SInputData.InputStyle.Medium,
    var state: SelectState = SelectState.Default,
    val placeHolder: String? = null,
    val label: String,
    val hint: SHintData?,
    val onClick: () -> Unit,
) : BaseComponentData() {

    /**
     * Focused turns the arrow and thickens the line, Error paints them red, Disabled dims them and
     * dashes the line.
     */
    enum class SelectState {
        Default,
        Focused,
        Error,
        Disabled
    }

    /**
     * The arrow of the select and its colour.
     */
    data class SIconData(
        @DrawableRes val iconData: Int,
        val iconColor: Color
    )
}
