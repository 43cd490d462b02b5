/*
 * Keeps two composable lambdas as properties of a Kotlin object, so each is built once and shared
 * rather than recreated on every call site; @JvmField exposes them as plain static fields. One
 * renders a snackbar from a string resource; the other renders a styled text label.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.classifiedclip.R
import com.jalvera.common.feature.R as CommonR
import com.ixterio.moleculs.snack.SHorizontalSnackData
import com.ixterio.moleculs.snack.SSnack

/**
 * Composable singletons used in [CreateVehicleClassifiedClipScreen].
 */
internal object ComposableSingletonsCreateVehicleClassifiedClipScreenKt {
    /**
     * Snackbar content, built with its own host state and a fixed message.
     */
    @JvmField
    val snackbarLambda: @Composable (SnackbarData) -> Unit = { _ ->
        SSnack(
            SHorizontalSnackData(
                host = SnackbarHostState(),
                text = stringResource(R.string.create_clip_snackbar_message),
            ),
        )
    }

    /**
     * Label content for the create-clip screen; the explicit color, 14sp size, normal weight and
     * common regular font override those values from the surrounding text style.
     */
    @JvmField
    val labelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.create_clip_label),
            color = Color(0xDE000000),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(CommonR.font.regular)),
        )
    }
}
