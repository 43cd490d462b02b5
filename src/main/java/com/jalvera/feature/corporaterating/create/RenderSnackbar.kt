/*
 * Hosts the snackbars shown through the given SnackbarHostState and draws each one with
 * SSnackBarContent instead of the default snackbar layout.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.ixterio.moleculs.snack.SSnackBarContent

@Composable
fun renderSnackbar(state: SnackbarHostState) {
    SnackbarHost(hostState = state, snackbar = SSnackBarContent())
}
