/*
 * Lays out one titled section of the payment screen as a full-width column. Its first row holds
 * the label and, when the model allows it, a tappable action text. The caller's content is drawn
 * beneath that row. Taps on the action go only to onActionClick, while the content slot handles
 * its own input.
 */
package com.jalvera.feature.payment.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.feature.payment.payment.paris.model.PaymentLabelUIModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * A section of the payment screen: its label, an optional action on the right of the label (shown
 * while the model's action is visible and has a text), then the section's content.
 */
@Composable
fun PaymentLabelContent(
    model: PaymentLabelUIModel,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // SpaceBetween pushes the action text to the far edge; with no action, the label alone
        // stays at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.Primitive.space16, vertical = Spacing.Primitive.space8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = model.label),
                style = STypography.Surface.title.copy(color = SColor.Alpha.Black.blackTitle)
            )
            // Read once into a local so that the check below and the stringResource call both use
            // the same value as a non-null Int.
            val actionLabel = model.actionLabel
            if (model.isActionVisible && actionLabel != null) {
                Text(
                    text = stringResource(id = actionLabel),
                    style = STypography.Surface.description.copy(color = SColor.Alpha.Black.blackDescription),
                    modifier = Modifier.clickable(onClick = onActionClick)
                )
            }
        }
        content()
    }
}
