/*
 * Draws a full-width white bar with a thin grey divider on top and one full-width button below it;
 * a press is forwarded through onClick to the data's onButtonClick callback.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ixterio.theme.SColor

@Composable
public fun SelectClipPhotoBottomBar(data: SelectClipPhotoBottomBarData) {
    // The white background is on the Column, so the 16dp padding around the button shows white
    // too.
    Column(modifier = Modifier.background(color = SColor.Global.white).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Top divider line
        Box(modifier = Modifier.fillMaxWidth().height(height = 1.dp).background(color = Color(0xFFC8C8C8)))
        // Every press calls the callback again, so two quick taps invoke it twice.
        Button(onClick = {
            onClick(data)
        }, modifier = Modifier.fillMaxWidth().padding(all = 16.dp), shape = RoundedCornerShape(size = 4.dp), colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary), content = ComposableSingletonsSelectClipPhotoBottomBar.bottomBarButtonLambda)
    }
}

/**
 * Only reads onButtonClick from the data that the current composition captured.
 */
private fun onClick(data: SelectClipPhotoBottomBarData) {
    data.onButtonClick()
}
