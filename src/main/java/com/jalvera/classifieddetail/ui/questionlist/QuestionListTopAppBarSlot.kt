/*
 * Renders a full-width top app bar titled "Sorular" whose back arrow calls the onBack callback
 * passed to the constructor.
 */
package com.jalvera.classifieddetail.ui.questionlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Only the back action is injected, while the title and icon are fixed inside composeTopAppBar.
 */
class QuestionListTopAppBarSlot(
    private val onBack: () -> Unit,
) {

    /**
     * Marking the function with the experimental marker itself passes the opt-in requirement on,
     * so every caller must also opt into the Material 3 API.
     */
    @ExperimentalMaterial3Api
    @Composable
    fun composeTopAppBar() {
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            title = {
                Text(text = "Sorular")
            },
            navigationIcon = {
                IconButton(
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    },
                    onClick = onBack,
                )
            }
        )
    }
}
