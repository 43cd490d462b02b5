/*
 * Holds a composable lambda with a LazyItemScope receiver that a lazy list can pass as an item
 * body to show the favorites disclaimer, with its text taken from the feature's string resources.
 */
package com.jalvera.feature.london.ui.favorite

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.sessioncard.Disclaimer

/** List item showing the favorites disclaimer text above the auctions. */
object FavoriteAuctionsDisclaimerLambda {
    /**
     * Kept as a value rather than a function, so every caller gets the same lambda object; the 8
     * dp top padding separates the text from whatever sits above it.
     */
    val disclaimerItem: @Composable LazyItemScope.() -> Unit = {
        Disclaimer(
            stringResource(R.string.favorite_auctions_disclaimer),
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
