/*
 * Collects a field's interaction flow and fires onPress when a press is released.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class TextFieldPressReleaseCollector(
    private val onPress: (() -> Unit)?
): FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Press and Cancel events are ignored, and a null onPress makes every event a no-op.
        if (value is PressInteraction.Release) {
            onPress?.invoke()
        }
    }
}
