/*
 * Adds a single item to the given LazyListScope, using the lambda-3 content of
 * ComposableSingletonsFavoriteBidsScreenKt.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import androidx.compose.foundation.lazy.LazyListScope

private object OnGoingBidsScreenLazyColumnContent : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = ComposableSingletonsFavoriteBidsScreenKt.`lambda-3`)
    }
}
