/*
 * Builds the category screen's Material 3 top app bar. It fills the width, shows the state's title
 * on one ellipsized line and has a back arrow that calls onBackClick. The internal drawTopBar
 * creates the holder class and draws it straight away, so the bar reflects whatever state is
 * passed on each recomposition.
 */
package com.jalvera.feature.sahi360.categories

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.Modifier
import com.jalvera.common.bridge.LegacyAppBridgeProvider

private class Sahi360CategoryTopBar(
    private val provider: LegacyAppBridgeProvider,
    private val state: Sahi360CategoryUiState,
    private val onBackClick: () -> Unit
) {
    @Composable
    fun drawTopBar() {
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            title = { Sahi360CategoryTopBarTitle(provider = provider, state = state) },
            navigationIcon = {
                IconButton(
                    onClick = onBackClick,
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                )
            }
        )
    }
}

/**
 * The page title from the state, on one line.
 */
@Composable
private fun Sahi360CategoryTopBarTitle(provider: LegacyAppBridgeProvider, state: Sahi360CategoryUiState) {
    // A null title is shown as an empty string. Text wider than the bar ends in an ellipsis
    // instead of wrapping.
    Text(text = state.title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * A new Sahi360CategoryTopBar is built on every call. It holds only the passed arguments, so
 * nothing carries over between recompositions.
 */
@Composable
internal fun drawTopBar(
    provider: LegacyAppBridgeProvider,
    state: Sahi360CategoryUiState,
    onBackClick: () -> Unit,
) = Sahi360CategoryTopBar(provider, state, onBackClick).drawTopBar()
