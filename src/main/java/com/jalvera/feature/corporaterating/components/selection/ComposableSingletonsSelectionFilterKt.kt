/*
 * Holds shared composable lambdas for a selection filter: a spacer of fixed width and a styled
 * text label for a clear button, stored as reassignable fields.
 */
package com.jalvera.feature.corporaterating.components.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

object ComposableSingletonsSelectionFilterKt {

    @JvmField
    var spacerLambda: @Composable () -> Unit = {
        Spacer(modifier = Modifier.width(75.dp))
    }

    /**
     * Runs with RowScope as receiver, so it can be passed as a row-content slot.
     */
    @JvmField
    var clearButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Temizle",
            style = STypography.Surface.textStyle(),
            color = SColor.Jalvera.Light.Primary.color(),
        )
    }

    /**
     * Reads the field at call time, so any reassignment of clearButtonLambda is returned.
     */
    fun getClearButtonLambda(): @Composable RowScope.() -> Unit {
        return clearButtonLambda
    }

}
