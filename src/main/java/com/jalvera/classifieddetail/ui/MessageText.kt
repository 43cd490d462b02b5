/*
 * Shows the view model's current message as white text in the theme font.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ixterio.theme.fontFamily

@Composable
internal fun MessageText(viewModel: ClassifiedDetailViewModel) {
    Text(
        stringResource(viewModel.messageResId), color = Color.White, fontFamily = fontFamily
    )
}
