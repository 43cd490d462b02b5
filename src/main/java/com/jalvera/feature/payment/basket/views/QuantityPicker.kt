/*
 * Shows a bordered row with a decrement icon, the current quantity and an increment icon, and
 * reports a proposed new quantity through onQuantityChange without storing it. Two private helpers
 * check the bounds before calling back: decrementing stops at 1, and incrementing stops at
 * maxQuantity, with a null maxQuantity treated as 1. The icons are dimmed to half opacity at those
 * limits. The caller must pass the updated quantity back in for the label to change.
 */
package com.jalvera.feature.payment.basket.views

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor23
import com.jalvera.feature.payment.R
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.label.sLabel
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor

@Composable
internal fun QuantityPicker(
    quantity: Int?,
    maxQuantity: Int?,
    onQuantityChange: (quantity: Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .border(
                width = 1.dp,
                color = paletteColor23,
                shape = BorderRadius.Component.smallShape,
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembered so the same source survives recomposition; together with indication = null,
        // tapping decrement shows no ripple, while the increment icon uses the default clickable
        // indication.
        val interactionSource = remember { MutableInteractionSource() }
        // Dimmed only when quantity is exactly 1; the tap is still received, and decrementQuantity
        // ignores it.
        Icon(
            painter = painterResource(id = R.drawable.paymentDrawable8),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { decrementQuantity(quantity, onQuantityChange) },
                ),
            tint = SColor.Primitive.iconColor.copy(alpha = if (quantity == 1) 0.5f else 1f),
        )

        // A null quantity is displayed as 1.
        sLabel(
            data = SLabelData(
                text = (quantity ?: 1).toString(),
                labelStyle = LabelStyle.Default(
                    primaryColor = SColor.Jalvera.Light.Emphasis.primaryText,
                ),
                labelSize = LabelSize.Medium,
            ),
        )
        // Dimmed when quantity equals maxQuantity, which includes the case where both are null.
        Icon(
            painter = painterResource(id = com.ixterio.R.drawable.incrementIcon),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = { incrementQuantity(quantity, maxQuantity, onQuantityChange) }),
            tint = SColor.Primitive.iconColor.copy(alpha = if (quantity == maxQuantity) 0.5f else 1f),
        )
    }
}

/**
 * Calls back only when the quantity is above 1, so 3 sends 2 and 1 sends nothing; a null quantity
 * counts as 1 and is ignored, so the ?: 1 in the call is never reached.
 */
private fun decrementQuantity(
    quantity: Int?,
    onQuantityChange: ((quantity: Int) -> Unit),
) {
    if ((quantity ?: 1) > 1) {
        onQuantityChange(quantity?.minus(1) ?: 1)
    }
}

/**
 * Calls back only when quantity is below maxQuantity, with each null counting as 1: quantity 2
 * with max 3 sends 3, quantity 3 with max 3 sends nothing, and any quantity of 1 or more with a
 * null max sends nothing.
 */
private fun incrementQuantity(
    quantity: Int?,
    maxQuantity: Int?,
    onQuantityChange: (quantity: Int) -> Unit,
) {
    if ((quantity ?: 1) < (maxQuantity ?: 1)) {
        onQuantityChange(quantity?.plus(1) ?: 1)
    }
}
