/*
 * Stores a lazy-list item composable that renders InfoSection with no arguments.
 */
package com.jalvera.feature.london.ui.sealed.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val SealedAuctionDetailScreenLambda2: @Composable LazyItemScope.() -> Unit = {
    InfoSection()
}
