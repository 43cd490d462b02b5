/*
 * Emits ImageSectionEntry as one lazy list item, passing the Int click callback through;
 * renderItem needs a LazyItemScope receiver.
 */
package com.jalvera.feature.london.ui.sealed.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SealedAuctionDetailContentItem(
    private val onImageClick: (Int) -> Unit
) {
    @Composable
    fun LazyItemScope.renderItem() {
        ImageSectionEntry(onImageClick)
    }
}
