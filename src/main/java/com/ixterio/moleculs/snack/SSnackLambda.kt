/*
 * Renders a snackbar only when its visuals are SSnackComponentData; any other visuals draw
 * nothing.
 */
package com.ixterio.moleculs.snack

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

@Composable
fun drawSnack(snackbarData: SnackbarData) {
    (snackbarData.visuals as? SSnackComponentData)?.let {
        SSnack(it)
    }
}
