/*
 * Draws a SeperatorView in a lazy list only while showActions is true and the shared state holds
 * true, sending any tapped disclaimer link to navigator.openUrl with the stored context.
 */
package com.jalvera.feature.london.ui.regular.list

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.feature.london.R

class ActionButtonsItem(
    private val showActions: Boolean,
    private val navigator: LegacyAppNavigatorProvider,
    private val context: Context,
    private val state: State<Boolean>,
) {

    @Composable
    fun renderActionButtons(itemScope: LazyItemScope) {
        // Reading state.value here subscribes this composable to that state, so the view appears
        // or disappears whenever the value flips, without the item being rebuilt.
        if (showActions && state.value) {
            SeperatorView(
                title = stringResource(R.string.o2),
                disclaimerText = stringResource(R.string.m2, " "),
                tag = stringResource(R.string.n2),
                onLinkClick = { link ->
                    navigator.openUrl(
                        context,
                        link,
                    )
                },
            )
        }
    }
}
