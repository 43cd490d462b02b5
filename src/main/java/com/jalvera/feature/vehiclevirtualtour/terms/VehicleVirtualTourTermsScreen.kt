/*
 * Renders the vehicle virtual tour terms as HTML text inside the shared container screen, under a
 * close-style toolbar with the terms title. The view model, obtained from Hilt by default,
 * supplies the terms string. The toolbar's back click only calls onBack, so leaving the screen is
 * up to the caller.
 */
package com.jalvera.feature.vehiclevirtualtour.terms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.components.VehicleVirtualTourHtmlText
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourContainerScreen
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourMenuType
import com.jalvera.feature.vehiclevirtualtour.core.model.VehicleVirtualTourToolbarProperties
import com.ixterio.theme.STypography

@Composable
fun VehicleVirtualTourTermsScreen(
    onBack: () -> Unit,
    model: VehicleVirtualTourTermsViewModel = hiltViewModel(),
) {
    // The container receives the view model and hands its inner padding to the content lambda.
    // That padding is the Column's first modifier, before the white background, so the inset area
    // stays outside the background and the 16dp padding sits inside it.
    VehicleVirtualTourContainerScreen(
        viewModel = model,
        properties = VehicleVirtualTourToolbarProperties(
            menuType = VehicleVirtualTourMenuType.CLOSE,
            title = stringResource(R.string.vehicle_virtual_tour_terms_title),
            onBackClick = onBack
        )
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .wrapContentSize()
                .background(Color.White)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null terms value becomes an empty string, so the HTML text always gets a non-null
            // input. The text is drawn in black on the white background.
            VehicleVirtualTourHtmlText(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                html = model.terms.orEmpty(),
                style = STypography.Surface.textStyle.copy(
                    color = Color.Black,
                ),
            )
        }
    }
}
