/*
 * Draws a themed Material 3 snackbar from SSnackComponentData and provides it as the content
 * lambda a SnackbarHost calls for each shown snackbar. SSnackBar casts each SnackbarData's visuals
 * to SSnackComponentData, so snackbars must be shown with visuals of that type; any other
 * SnackbarVisuals throws ClassCastException. The action button runs the caller's click and then,
 * when withDismissAction is set, dismisses the host's current snackbar.
 */
package com.ixterio.moleculs.snack

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.Depth
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * The action slot gets a button only when textAndClick is non-null; otherwise just the message
 * shows, and actionOnNewLine puts any button below it.
 */
@Composable
fun SSnack(data: SSnackComponentData) {
    // Dismissal goes through data.host, so it closes whatever that host currently shows, which is
    // this snackbar only when data.host is the host displaying it.
    Snackbar(
        modifier = data.modifier
            .padding(horizontal = Spacing.Primitive.horizontalPadding(), vertical = Spacing.Primitive.verticalPadding())
            .fillMaxWidth()
            .then(Depth.Primitive.shadowSmall()),
        action = { data.textAndClick?.let { click ->
                TextButton(
                    modifier = Modifier
                        .height(44.dp)
                        .padding(start = 8.dp),
                    onClick = {
                        click.onClick()
                        if (data.withDismissAction) data.host.currentSnackbarData?.dismiss()
                    },
                ) {
                    // Same padding, colour and style as the SHorizontalSnackLabel label.
                    Text(
                        modifier = Modifier.padding(horizontal = Spacing.Primitive.horizontalPadding()),
                        text = click.text,
                        color = SColor.Jalvera.Dark.Emphasis.textColor(),
                        style = STypography.Surface.actionLabelStyle()
                    )
                }
            }
        },
        shape = BorderRadius.cornerSm,
        containerColor = SColor.Primitive.snackBackground(),
        actionOnNewLine = true,
    ) {
        // The message body always renders, even when data.text is empty.
        Text(
            modifier = Modifier.padding(vertical = Spacing.Primitive.textVerticalPadding()),
            text = data.text,
            color = SColor.Jalvera.Dark.Emphasis.textColor(),
            style = STypography.Surface.messageStyle()
        )
    }
}

// Snackbar content to hand to a SnackbarHost
@Composable
fun SSnackBar(): @Composable (SnackbarData) -> Unit = { snackbarData ->
    SSnack(data = snackbarData.visuals as SSnackComponentData)
}

// The same snackbar content under the names the screens use.
@Composable
fun SSnackBarContent(): @Composable (SnackbarData) -> Unit = SSnackBar()

/**
 * Returns the same lambda as SSnackBar, so every name here draws the identical layout.
 */
@Composable
fun sHorizontalSnackBar(): @Composable (SnackbarData) -> Unit = SSnackBar()
