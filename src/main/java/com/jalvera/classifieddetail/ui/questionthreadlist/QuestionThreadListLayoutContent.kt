/*
 * Builds the header of the question thread list as a full-width column. It holds a top app bar
 * whose navigation button runs the supplied back callback, and below it a centred black progress
 * spinner on a white strip when the state check passes. The title and the back icon are supplied
 * by the caller, so this class only arranges them.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Top app bar of the question thread list with a loading indicator below it while [state] is true.
 */
class QuestionThreadListLayoutContent(
    private val onBack: () -> Unit,
    private val state: State<Boolean>,
    private val title: @Composable () -> Unit,
    private val backIcon: @Composable () -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LayoutContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each tap on the navigation button invokes the onBack callback given at construction.
            TopAppBar(
                title = title,
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(
                        onClick = { onBack.invoke() },
                        content = backIcon,
                    )
                },
            )
            // The flag comes from getBooleanFromState. When it yields false, the spinner column is
            // not composed at all, so the header is just the app bar.
            if (getBooleanFromState(state)) {
                Column(
                    modifier = Modifier
                        .background(color = Color.White)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        color = Color.Black,
                    )
                }
            }
        }
    }
}
