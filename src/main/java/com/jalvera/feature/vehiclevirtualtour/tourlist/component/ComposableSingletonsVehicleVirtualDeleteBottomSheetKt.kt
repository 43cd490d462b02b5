/*
 * Provides one reusable composable block that shows a single resource text, centered and padded,
 * in the theme's high-emphasis color and body style.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.feature.vehiclevirtualtour.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

internal object ComposableSingletonsVehicleVirtualDeleteBottomSheetKt {

    /**
     * Typed as a ColumnScope extension, so it can only be invoked where a Column receiver exists;
     * the 16 dp padding applies on all four sides.
     */
    val deleteSheetContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.vehicle_virtual_tour_string_upper_c_0),
            modifier = Modifier.padding(16.dp),
            color = SColor.Jalvera.Light.Emphasis.high(),
            textAlign = TextAlign.Center,
            style = STypography.Surface.bodyStyle()
        )
    }
}
