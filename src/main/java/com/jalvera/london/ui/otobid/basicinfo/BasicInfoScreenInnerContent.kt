/*
 * Renders the basic-info screen body as a full-size column inside the scaffold's inner padding,
 * choosing what to show from the current BasicInfoUiState. Init and Loading both show a loading
 * indicator, and Success shows the content with the navigation callback. Any other state leaves
 * the column empty.
 */
package com.jalvera.london.ui.otobid.basicinfo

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
import com.jalvera.london.ui.data.PostAuctionTransactionData

internal class BasicInfoScreenInnerContent(
    private val onNavigateToPaintedChanged: (PostAuctionTransactionData) -> Unit,
    private val uiState: State<BasicInfoUiState>
) {
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading uiState.value during composition subscribes to it, so each new state redraws
            // this branch.
            when (uiState.value) {
                is Init,
                is Loading -> {
                    SahiLoading()
                }

                is Success -> {
                    BasicInfoContent(onNavigateToPaintedChanged)
                }

                else -> {}
            }
        }
    }
}
