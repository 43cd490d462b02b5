/*
 * Draws the list header from a loaded success state: a full-width 80 dp image when the header data
 * has a non-empty URL, and the category name centered over it in one bold white line on a rounded
 * tinted background. The state is fixed per renderer instance and is read during composition.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.feature.mostfavorite.theme.favoriteAltTint
import com.ixterio.theme.SColor

internal class MostFavoriteItemRenderer(
    private val success: MostFavoriteUIState.Success
) {

    /**
     * Header item: the category image, when present, with the category name on top of it.
     */
    @Composable
    fun LazyItemScope.renderItem() {

        Box(modifier = Modifier, contentAlignment = Alignment.Center) {

            // With null header image data, nothing is drawn, not even the category name, because
            // the Text sits inside this let block.
            success.headerImageData?.let { newModel ->
                if (newModel.url?.isNotEmpty() == true) {
                    // Writes the size onto the header data object itself before passing it to the
                    // image.
                    newModel.modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                    SahiAsyncImage(
                        data = newModel,
                    )
                }
                // With a null or empty URL the label still shows, over no image.
                Text(
                    modifier = Modifier
                        .background(favoriteAltTint, RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp),
                    text = success.categoryName.orEmpty(),
                    color = SColor.Global.white,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
