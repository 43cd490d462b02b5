/*
 * Keeps the fixed composable content of the vehicle index history screen as values in one object,
 * so each lambda is a single instance shared by every use.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

object ComposableSingletonsVehicleIndexHistoryScreen {
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.vehicle_index_history_title),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
    /**
     * The null content description leaves this icon without an accessibility label.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_top_bar_action),
            null
        )
    }
    /**
     * The drawable comes from the common components module's R, not this feature's, and is tinted
     * white.
     */
    val trailingIconLambda: @Composable () -> Unit = {
        Icon(
            painterResource(com.jalvera.common.components.R.drawable.ic_top_bar_navigation),
            null,
            tint = Color.White
        )
    }
    /**
     * A Spacer with a bare Modifier sets no size of its own.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier) }
    /**
     * The RowScope receivers let these be passed as button content; outlined text uses the primary
     * colour, the filled button's text is white.
     */
    val outlinedButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.vehicle_index_history_outlined_button_text),
            fontSize = 14.sp,
            color = SColor.Primitive.primary,
            fontWeight = FontWeight.Medium
        )
    }
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.vehicle_index_history_button_text),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
