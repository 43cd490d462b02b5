/*
 * Wraps caller-supplied content in a Material 3 card with square corners and a white container
 * colour, stretched to the full available width.
 */
package com.jalvera.feature.vehiclevirtualtour.components.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor

/**
 * Default elevation is zero, so the card casts a shadow only when the caller passes a different
 * CardElevation.
 */
@Composable
fun VehicleVirtualTourCard(
    modifier: Modifier = Modifier,
    elevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp,
    ),
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        elevation = elevation,
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = SColor.Global.white,
        ),
    ) {
        content()
    }
}
