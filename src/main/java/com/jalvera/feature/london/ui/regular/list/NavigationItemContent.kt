/*
 * Emits a separator block only when isSeparatorVisible is true; otherwise this list item draws
 * nothing. Links clicked inside the separator are opened through the navigator with the stored
 * context.
 */
package com.jalvera.feature.london.ui.regular.list

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.feature.london.R

internal class NavigationItemContent(
    private val isSeparatorVisible: Boolean,
    private val navigator: LegacyAppNavigatorProvider,
    private val context: Context
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        if (isSeparatorVisible) {
            val title = stringResource(R.string.D2)
            // The subtitle string is formatted with a single space as its argument.
            val subtitle = stringResource(R.string.B2, " ")
            val buttonText = stringResource(R.string.C2)
            SeperatorView(
                title = title,
                disclaimerText = subtitle,
                tag = buttonText,
                onLinkClick = {
                    navigator.openLink(context, it)
                }
            )
        }
    }
}
