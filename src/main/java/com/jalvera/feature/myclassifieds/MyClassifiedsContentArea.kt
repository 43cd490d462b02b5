/*
 * Builds the padded body of the classifieds screen from the constructor-supplied scope, view
 * model, search text, result launcher and state. It shows a loading indicator until the state
 * reports initialization, then hands every dependency to the main content composable. Because the
 * state is read inside the column's content, a change to it recomposes only that body.
 */
package com.jalvera.feature.myclassifieds

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvera.common.components.ui.loading.SahiLoading
import kotlinx.coroutines.CoroutineScope

class MyClassifiedsContentArea(
    private val scope: CoroutineScope,
    private val viewModel: MyClassifiedsViewModel,
    private val searchText: MutableState<String>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val uiState: State<MyClassifiedsUiState>,
) {
    @Composable
    fun composeContentArea(paddingValues: PaddingValues) {
        // The scaffold's padding is applied first, so the content stays clear of the top bar.
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                if (uiState.value.initialized.not()) {
                    // Shown whenever initialized is false, including any later state that resets
                    // it to false.
                    SahiLoading()
                } else {
                    // A snapshot of the state value is passed down, while the search text stays
                    // mutable so the content can edit it.
                    MyClassifiedsContent(
                        scope = scope,
                        model = viewModel,
                        uiState = uiState.value,
                        searchText = searchText,
                        detailResultRequest = launcher
                    )
                }
            }
        )
    }
}
