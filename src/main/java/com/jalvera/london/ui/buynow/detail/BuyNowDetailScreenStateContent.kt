/*
 * Draws the padded body of the detail screen by switching on the current UI state. It shows a
 * loading indicator, the detail content, an error toast, or navigation back to the list. The
 * caller's PaddingValues are applied to a top-start aligned Box that wraps every branch.
 */
package com.jalvera.london.ui.buynow.detail

import android.content.Context
import android.widget.Toast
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

internal class BuyNowDetailScreenStateContent(
    private val onNavigateImageViewer: (ImageViewerArg) -> Unit,
    private val context: Context,
    private val onNavigateList: () -> Unit,
    private val uiState: State<BuyNowDetailUiState>
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        Box(
            modifier = Modifier.padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            // Every recomposition re-runs this branch, so the Error toast and the onNavigateList
            // call run in effects keyed on the state and run once per state value.
            when (uiState.value) {
                is Loading -> {
                    SahiLoading()
                }

                is Success -> {
                    buyNowDetailContent(onNavigateImageViewer)
                }

                is Error -> {
                    // An explicit cast is needed because uiState.value is a property read from an
                    // interface, so the when check cannot smart-cast it.
                    val error = uiState.value as Error
                    LaunchedEffect(error) {
                        // The toast uses the Context passed in at construction, not one read from
                        // the composition.
                        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                    }
                }

                is NavigateToBuyNowDetailList -> {
                    // Keying on the state object means a later, different
                    // NavigateToBuyNowDetailList value would call onNavigateList again.
                    LaunchedEffect(uiState.value) {
                        onNavigateList()
                    }
                }

                else -> {}
            }
        }
    }
}
