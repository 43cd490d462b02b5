/*
 * Draws a full-width top app bar driven by caller-owned MutableState holders: the title text is
 * read from one, and the edit action appears only while showAction is true. The close icon calls
 * onBack directly.
 */
package com.jalvera.feature.offer.detail.flow

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ixterio.theme.fontFamily

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScreenContentTopBar(
    title: MutableState<String>,
    onBack: () -> Unit,
    showAction: MutableState<Boolean>,
    actionTriggered: MutableState<Boolean>
) {
    TopAppBar(
        title = {
            Text(
                text = title.value,
                fontSize = 20.sp,
                fontWeight = FontWeight.W500,
                fontFamily = fontFamily,
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = onBack) {
                closeIcon()
            }
        },
        actions = {
            if (showAction.value) {
                // The tap only sets the flag; the caller must watch it and reset it to false, or
                // later taps change nothing.
                IconButton(onClick = { actionTriggered.value = true }) {
                    editIcon()
                }
            }
        }
    )
}
