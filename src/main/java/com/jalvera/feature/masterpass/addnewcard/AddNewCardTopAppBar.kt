/*
 * Builds a full-width top bar with an empty title and a single close icon that invokes the
 * supplied back callback.
 */
package com.jalvera.feature.masterpass.addnewcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Top app bar with a close button.
 *
 * @param onBack callback when close button is tapped
 */
class AddNewCardTopAppBar(private val onBack: () -> Unit) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderTopAppBar() {
        val modifier = Modifier.fillMaxWidth()
        // The close button goes in the actions slot rather than the navigation slot, so it sits at
        // the trailing end. Its icon has no content description and is tinted with the theme's
        // primary container colour.
        TopAppBar(title = { }, modifier = modifier, actions = {
            IconButton(
                onClick = onBack,
                content = { Icon(painter = painterResource(com.ixterio.R.drawable.ic_close), contentDescription = null, tint = MaterialTheme.colorScheme.primaryContainer) }
            )
        })
    }
}
