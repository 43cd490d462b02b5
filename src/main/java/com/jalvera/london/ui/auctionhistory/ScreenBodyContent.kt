/*
 * Fills the screen body inside the scaffold's padding and picks what to show from the current UI
 * state: a loading spinner while Loading, the auction detail content on Success, and a toast with
 * the error message on Error.
 */
package com.jalvera.london.ui.auctionhistory

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvera.common.components.ui.loading.SahiLoading

/**
 * The UI state is held as a State so that reading value during composition subscribes to it and
 * recomposes this body when the state changes.
 */
internal class ScreenBodyContent(
    private val context: Context,
    private val uiState: State<AuctionHistoryUiState>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                when (val state = uiState.value) {
                    is Loading -> SahiLoading()
                    is Success -> {
                        // The Success data is not passed on here.
                        showAuctionDetailContent()
                    }
                    is Error -> showToastMessage(context, (uiState.value as? Error)?.message)
                    else -> {
                        // Other states render nothing
                    }
                }
            }
        )
    }
}
