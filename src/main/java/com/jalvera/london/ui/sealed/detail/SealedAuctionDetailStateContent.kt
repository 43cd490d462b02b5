package com.jalvera.london.ui.sealed.detail

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg

/**
 * Maps the current detail state to its content inside the padded box; states with no branch draw
 * nothing.
 */
@Composable
internal fun SealedAuctionDetailStateContent(
    paddingValues: PaddingValues,
    uiState: State<SealedAuctionDetailUiState>,
    context: Context,
    navigateToImageViewer: (ImageViewerArg) -> Unit,
    navigateToMyAccount: () -> Unit
) {
    Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
        // Navigation and the toast run as effects keyed on the state, so they fire once per state
        // rather than on every recomposition while it stays NavigateToMyAccount or Error.
        when (uiState.value) {
            is Loading -> SahiLoading()
            is Success -> sealedAuctionDetailContent(navigateToImageViewer = navigateToImageViewer)
            is NavigateToMyAccount -> LaunchedEffect(uiState.value) { navigateToMyAccount() }
            is Error -> (uiState.value as Error).let { error ->
                LaunchedEffect(error) { context.showToast(error.message) }
            }
            else -> {}
        }
    }
}
