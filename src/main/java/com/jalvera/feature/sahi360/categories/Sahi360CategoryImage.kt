/*
 * Draws a category image inside a lazy list item. The image spans the item's full width, and its
 * height scales to keep the picture's aspect ratio.
 */
package com.jalvera.feature.sahi360.categories

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

private class Sahi360CategoryImage(private val painter: AsyncImagePainter) {
    @Composable
    fun LazyItemScope.drawCategoryImage() {
        // With a null contentDescription, accessibility services have nothing to announce for the
        // image.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * A call with no arguments matches only the member extension of the holder class, which draws with
 * the outer LazyItemScope as its receiver.
 */
@Composable
internal fun LazyItemScope.drawCategoryImage(painter: AsyncImagePainter) =
    with(Sahi360CategoryImage(painter)) { drawCategoryImage() }
