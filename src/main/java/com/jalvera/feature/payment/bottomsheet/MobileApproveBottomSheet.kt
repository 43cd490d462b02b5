/*
 * Shows a fixed-text approval bottom sheet with a primary button and a ghost button, wired
 * directly to the caller's callbacks. Unlike GenericBottomSheet, this code never calls hide on
 * bottomSheetState. Closing the sheet is left to the callbacks or to SBottomSheet.
 */
package com.jalvera.feature.payment.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.R
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.STwoActionHorizontalBottomSheetData

@Composable
fun MobileApproveBottomSheet(
    bottomSheetState: SheetState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    val title = stringResource(R.string.mobile_approve_title)
    // Labels are read from resources on each composition. The actions are passed through without
    // wrapping, so a button press does not hide the sheet here.
    val buttons = STwoActionHorizontalBottomSheetData(
        primaryLabel = stringResource(R.string.mobile_approve_primary_action),
        primaryAction = onPrimaryClick,
        ghostLabel = stringResource(R.string.mobile_approve_secondary_action),
        ghostAction = onSecondaryClick,
    )

    // A dismiss request counts as the secondary choice, so swiping the sheet away runs the same
    // callback as the ghost button. The remember is keyed on onSecondaryClick so that a new
    // callback replaces the old one.
    val onDismissRequest = remember(onSecondaryClick) {
        { onSecondaryClick() }
    }

    SBottomSheet(
        data = SBottomSheetData(
            state = bottomSheetState,
            title = title,
            buttons = buttons,
            onDismiss = onDismissRequest,
            leading = {
                Text(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.mobile_approve_message),
                    textAlign = TextAlign.Center,
                )
            },
        )
    )
}
