/*
 * Draws one photo tile of a reorderable grid: a bordered 140×100 dp box with the image fetched
 * from the item's URL using the bridge's headers, and the 1-based position number below it. The
 * tile compares its index with the shared GridDragDropState to learn whether it is being dragged
 * or returning after a drop. Only in those cases does it raise itself and move its layer by the
 * matching offset through the two private helpers.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.item

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor

@Composable
fun DragAndDropClipPhotoItem(data: DragAndDropClipPhotoItemData) {
    // The dragged item and the item settling back after a drag are drawn above their neighbours
    val modifier = when {
        // This case is checked first, so if both indices match this tile, the live drag offset
        // wins over the settling one.
        data.dragDropState.draggingItemIndex == data.index -> Modifier
            .zIndex(1f)
            .graphicsLayer { applyDragTranslation(data, this) }
        // After release, the previous index keeps this tile on top while previousItemOffset moves
        // it back toward its slot.
        data.dragDropState.previousIndexOfDraggedItem == data.index -> Modifier
            .zIndex(1f)
            .graphicsLayer { applyAnimatedDragTranslation(data, this) }
        else -> Modifier
    }
    Column(
        modifier = Modifier
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(SColor.Global.white)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .width(140.dp)
                    .height(100.dp)
                    .border(
                        1.dp,
                        Color(0xFFC8C8C8),
                        shape = RoundedCornerShape(1.dp)
                    )
                    .background(SColor.Global.white, shape = RoundedCornerShape(1.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Headers from the app bridge are sent with the image request as tbCookies.
                val imageData = SahiAsyncImageData(
                    url = data.url,
                    contentDescription = "",
                    tbCookies = data.appBridgeProvider.getHeaders(),
                )
                // The modifier is set after construction, and the 2 dp padding keeps the centred
                // image inside the 1 dp border.
                imageData.modifier = Modifier
                    .padding(2.dp)
                    .align(Alignment.Center)
                SahiAsyncImage(imageData)
            }
            // The label is a 1-based position, so index 0 is labelled 1 and index 4 is labelled 5.
            Text(
                text = (data.index + 1).toString(),
                modifier = Modifier.padding(top = 10.dp),
                fontFamily = FontFamily(Font(R.font.regular)),
                style = TextStyle(
                    color = Color(0xFF454545),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            )
        }
    }
}

private fun applyDragTranslation(
    data: DragAndDropClipPhotoItemData,
    graphicsLayer: GraphicsLayerScope,
) {
    // Reading the offset inside the graphicsLayer lambda defers the read to the layer phase, so a
    // change in a state-backed offset moves the tile without recomposing it.
    data.dragDropState.draggingItemOffset.run {
        graphicsLayer.translationX = x
        graphicsLayer.translationY = y
    }
}

private fun applyAnimatedDragTranslation(
    data: DragAndDropClipPhotoItemData,
    graphicsLayer: GraphicsLayerScope,
) {
    // The current value of previousItemOffset is read each time the layer runs, so the tile
    // follows that offset as it changes.
    data.dragDropState.previousItemOffset.value.run {
        graphicsLayer.translationX = x
        graphicsLayer.translationY = y
    }
}
