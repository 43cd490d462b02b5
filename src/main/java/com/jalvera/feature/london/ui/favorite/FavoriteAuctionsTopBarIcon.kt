/*
 * Draws a white top-bar icon whose drawable depends on two flags: one drawable when active and
 * editable, another in every other case.
 */
package com.jalvera.feature.london.ui.favorite

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ixterio.theme.SColor

@Composable
internal fun FavoriteAuctionsTopBarIcon(
    isActive: Boolean,
    isReadOnly: Boolean
) {
    Icon(
        painterResource(
            id = if (!isActive || isReadOnly) {
                com.ixterio.R.drawable.r2
            } else {
                com.jalvera.common.feature.R.drawable.w
            }
        ),
        contentDescription = "",
        tint = SColor.Global.white
    )
}
