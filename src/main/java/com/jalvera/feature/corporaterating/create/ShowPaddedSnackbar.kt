package com.jalvera.feature.corporaterating.create

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.moleculs.snack.SHorizontalSnackData

/**
 * Function to show [text] in a snackbar lifted above the bottom content
 * */
internal suspend fun showPaddedSnackbar(snackBarHostState: SnackbarHostState, text: String) {
    // showSnackbar suspends until the snackbar is dismissed, so a caller that awaits this blocks
    // for that long.
    snackBarHostState.showSnackbar(
        SHorizontalSnackData(
            modifier = Modifier.padding(bottom = 80.dp),
            host = snackBarHostState,
            text = text
        )
    )
}
