/*
 * Renders a list of secure-trade info models as a white column, with one
 * ParisPaymentOldFeatureView per model in list order. Each view is given a modifier with 16dp
 * horizontal and 24dp top padding, and the column itself adds 24dp of bottom padding.
 */
package com.jalvera.feature.payment.basket.views.parispayment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.basket.models.ParisSecureTradeInfoUIModel
import com.ixterio.theme.SColor

@Composable
internal fun ParisPaymentBFlag(
    parisPaymentFeatures: List<ParisSecureTradeInfoUIModel>,
) {
    Column(
        modifier = Modifier
            .background(SColor.Global.white)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list renders no feature views, leaving only the white 24dp bottom padding.
        parisPaymentFeatures.forEach { model ->
            ParisPaymentOldFeatureView(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                parisPaymentFeature = model
            )
        }
    }
}
