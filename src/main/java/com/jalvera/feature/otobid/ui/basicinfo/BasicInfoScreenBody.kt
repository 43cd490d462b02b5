/*
 * Fills the available space inside the given padding and chooses what to show from the current
 * BasicInfoUiState. A loading indicator shows while the state is Init or Loading, and the basic
 * info content shows once it is Success.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvera.common.components.ui.loading.SahiLoading

internal class BasicInfoScreenBody(
    private val uiState: State<BasicInfoUiState>
) {

    @Composable
    fun Content(
        innerPadding: PaddingValues
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading uiState.value during composition subscribes this composable to the State.
            // Each new state object therefore recomposes the body and picks its branch again.
            when (uiState.value) {
                is Init, is Loading -> {
                    SahiLoading()
                }

                is Success -> {
                    delegateBasicInfoContent()
                }
            }
        }
    }
}
