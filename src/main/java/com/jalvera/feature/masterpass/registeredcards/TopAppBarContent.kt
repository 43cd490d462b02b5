/*
 * Draws a full-width top app bar with a fixed title and a single close icon in its actions slot.
 * Tapping the icon calls the callback given to the constructor, so the calling screen decides what
 * closing does.
 */
package com.jalvera.feature.masterpass.registeredcards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.masterpass.R

internal class TopAppBarContent(private val onBack: () -> Unit) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderTopAppBar() {
        // The title comes from the masterpass_kayitli_kartlarim resource and the icon's content
        // description from talktalk_kapat, so both follow the app's string resources.
        TopAppBar(
            title = {
                Text(
                    text = stringResource(id = R.string.masterpass_kayitli_kartlarim),
                    style = MaterialTheme.typography.titleMedium,
                )
            },
            modifier = Modifier.fillMaxWidth(),
            actions = {
                IconButton(
                    onClick = { onBack.invoke() },
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = stringResource(id = R.string.talktalk_kapat),
                            modifier = Modifier.size(20.dp)
                        )
                    }
                )
            },
        )
    }
}
