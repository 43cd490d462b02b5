package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Leading inset of the date tab row.
 */
@Composable
internal fun SmallSpacer() {
    Spacer(modifier = Modifier.width(4.dp))
}

/**
 * Trailing inset of the date tab row.
 */
@Composable
internal fun LargeSpacer() {
    Spacer(modifier = Modifier.width(16.dp))
}
