/*
 * Draws a full-width white bottom bar with a 1dp divider on top, then two buttons stacked
 * vertically: an outlined white edit button and a filled black continue button. A click runs
 * notifyEditClick or notifyContinueClick, and each of these only invokes the matching callback in
 * DragAndDropClipPhotoBottomBarData. The composable holds no state of its own, so all click
 * behavior comes from the caller. The button labels come from the shared lambdas in
 * ComposableSingletonsDragAndDropClipPhotoBottomBar.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.bottombar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ixterio.theme.SColor

@Composable
fun DragAndDropClipPhotoBottomBar(
    data: DragAndDropClipPhotoBottomBarData,
) {
    Column(
        modifier = androidx.compose.ui.Modifier
            .background(color = SColor.Global.white)
            .fillMaxWidth(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // This Box has no content, so its size comes only from the modifier: full width and a
        // fixed 1dp height, filled with a fixed ARGB color as a divider.
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .height(height = 1.dp)
                .background(color = Color(0xFFC8C8C8))
        )
        // This button has 8dp bottom padding and the next one has no top padding, so the buttons
        // are 8dp apart. The outer top, side and bottom edges get 16dp.
        Button(
            onClick = { notifyEditClick(data) },
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            shape = androidx.compose.foundation.shape.RoundedCornerShape(size = 4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Global.white
            ),
            border = BorderStroke(width = 1.dp, color = SColor.Primitive.black),
            content = ComposableSingletonsDragAndDropClipPhotoBottomBar.firstButtonLambda
        )
        Button(
            onClick = { notifyContinueClick(data) },
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            shape = androidx.compose.foundation.shape.RoundedCornerShape(size = 4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.black
            ),
            content = ComposableSingletonsDragAndDropClipPhotoBottomBar.secondButtonLambda
        )
    }
}

/**
 * Runs the caller's callback only when the button is clicked, never during composition.
 */
fun notifyEditClick(data: DragAndDropClipPhotoBottomBarData) {
    data.onEditClick.invoke()
}

fun notifyContinueClick(data: DragAndDropClipPhotoBottomBarData) {
    data.onContinueClick.invoke()
}
