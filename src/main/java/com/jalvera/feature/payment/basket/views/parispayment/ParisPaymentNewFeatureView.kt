/*
 * Renders one row of a ParisSecureTradeInfoUIModel: an optional drawable icon on the left, then a
 * column with a title label over a description label. The caller's modifier is applied to the
 * full-width row. Any null text, style or size in the model falls back to a default, so a sparse
 * model still renders.
 */
package com.jalvera.feature.payment.basket.views.parispayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.basket.models.ParisSecureTradeInfoUIModel
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.label.label

@Composable
fun ParisPaymentNewFeatureView(
    modifier: Modifier,
    parisPaymentFeature: ParisSecureTradeInfoUIModel,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is drawn only when both the resource id and the tint are non-null. If either is
        // missing, the column is the only child, and spacedBy adds no leading 16dp gap.
        parisPaymentFeature.icon?.let { icon ->
            parisPaymentFeature.iconColor?.let { color ->
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.size(parisPaymentFeature.iconSize),
                    tint = color
                )
            }
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A null title becomes empty text, a null style becomes LabelStyle.Default() and a
            // null size becomes LabelSize.Large.
            label(
                SLabelData(
                    text = parisPaymentFeature.title ?: "",
                    labelStyle = parisPaymentFeature.titleStyle ?: LabelStyle.Default(),
                    labelSize = parisPaymentFeature.titleSize ?: LabelSize.Large
                )
            )
            // The description falls back to LabelSize.Medium, one step below the title. Its
            // modifier is assigned on the SLabelData after construction through apply, which adds
            // the 4dp gap under the title.
            label(
                SLabelData(
                    text = parisPaymentFeature.description ?: "",
                    labelStyle = parisPaymentFeature.descriptionStyle ?: LabelStyle.Default(),
                    labelSize = parisPaymentFeature.descriptionSize ?: LabelSize.Medium
                ).apply { this.modifier = Modifier.padding(top = 4.dp) }
            )
        }
    }
}
