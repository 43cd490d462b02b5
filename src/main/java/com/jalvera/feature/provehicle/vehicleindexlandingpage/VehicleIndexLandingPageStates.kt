/*
 * Stateless Compose pieces the landing page shows in place of its content: a loading indicator
 * while the request runs, and a retry block when it fails. Neither piece keeps state. TryAgainPage
 * only passes the button tap on to [onTryAgain], so a retry is whatever the caller does, such as
 * asking the view model to load again.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.R as CommonFeatureR

/** The loading indicator over the whole content area while the landing page loads. */
@Composable
fun FullScreenAnimation() {
    SahiLoading()
}

/** The error texts with a button that calls [onTryAgain]. */
@Composable
fun TryAgainPage(onTryAgain: () -> Unit) {
    // Full width with 16 dp padding; spacedBy puts 16 dp between the two texts and the button, and
    // all three are centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(CommonFeatureR.string.generic_error_title))
        Text(text = stringResource(CommonFeatureR.string.generic_error_description))
        SButton(SButtonData(text = stringResource(CommonFeatureR.string.retry_button_text), onClick = onTryAgain))
    }
}
