package com.ixterio.component.input

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Interaction collector to manage clicks in a non-editable text field.
 *
 * @property inputData non-editable input data
 *
 */
internal class TextFieldInteractionCollector(private val inputData: SInputData) : FlowCollector<Interaction> {

    /**
     * Each interaction from the field's interaction flow is handled here.
     */
    override suspend fun emit(value: Interaction) {
        handleInteraction(value)
    }

    /**
     * Only a press Release calls onClickNotEditable, so a cancelled press triggers no click. All
     * other interactions are ignored.
     */
    private suspend fun handleInteraction(interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Release -> inputData.onClickNotEditable?.invoke()
            else -> {}
        }
    }
}
