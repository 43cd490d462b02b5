/*
 * Suspends while the shared snackbar host shows the message with a 66 dp bottom padding, and must
 * be called from a coroutine such as a `LaunchedEffect`.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.ixterio.moleculs.snack.SHorizontalSnackData

suspend fun showMessageSnackbar(snackBarHostState: SnackbarHostState, message: String) {
    snackBarHostState.showSnackbar(
        SHorizontalSnackData(
            modifier = Modifier.padding(bottom = 66.dp),
            host = snackBarHostState,
            text = message
        )
    )
}
