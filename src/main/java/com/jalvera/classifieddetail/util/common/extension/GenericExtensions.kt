/*
 * Makes an element clickable with no press indication. Because it is composed, each place that
 * uses the modifier remembers one interaction source across recompositions.
 */
package com.jalvera.classifieddetail.util.common.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        interactionSource = interactionSource,
        indication = null, // No ripple
        onClick = onClick
    )
}
