/*
 * Shows the starting-soon banner in a lazy list, using the given subtitle as the start time, only
 * when there is something to announce.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.WillBeStartedSoonBanner

class StartingSoonBannerItem(
    private val subtitle: String?,
    private val list: List<*>?,
) {

    @Composable
    fun renderStartingSoonBanner(itemScope: LazyItemScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both checks must pass: a null, empty or whitespace-only subtitle, or a null or empty
            // list, leaves the Column empty. Only whether the list has elements matters; its
            // contents are never read.
            if (!subtitle.isNullOrBlank() && !list.isNullOrEmpty()) {
                WillBeStartedSoonBanner(
                    title = stringResource(R.string.u1),
                    disclaimer = stringResource(R.string.t1),
                    prettyStartTime = subtitle,
                )
            }
        }
    }
}
