/*
 * Holds three fixed composable slots for the category selection screen: a bold white title and
 * white back and close icons.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R
import com.jalvera.common.components.R as CommonUiR

internal object VehicleIndexCategorySelectionScreenSingletons {
    /**
     * The title text comes from this module's string resource. It is drawn white at 20sp in bold.
     */
    val titleLambda: @Composable () -> Unit = {
        val text = stringResource(id = R.string.categorySelectionTitle)
        Text(text = text, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * The back icon is a drawable from this feature module.
     */
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.backIcon),
            contentDescription = "Back",
            tint = Color.White
        )
    }

    /**
     * The close icon comes from the common components module's resources, not this feature's.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = CommonUiR.drawable.closeIcon),
            contentDescription = "Close",
            tint = Color.White
        )
    }
}
