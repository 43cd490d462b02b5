/*
 * Provides composable lambdas for the unusual-access error screen: a full-width centered title
 * read from string resources, and a white close icon.
 */
package com.jalvera.feature.unusualaccesserror

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * The full-width modifier lets TextAlign.Center center the title across the whole row, not just
 * within the text's own width.
 */
internal val titleText: @Composable () -> Unit = {
    Text(
        stringResource(R.string.unusualAccessErrorTitle),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}

/**
 * contentDescription gives accessibility services a label to read for the icon.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "close",
        tint = Color.White,
    )
}
