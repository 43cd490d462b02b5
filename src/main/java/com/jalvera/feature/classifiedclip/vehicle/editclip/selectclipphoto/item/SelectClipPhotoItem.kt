/*
 * Renders one selectable photo tile for a clip: an async image, a checkbox in the bottom-end
 * corner and, when selected, a translucent overlay. Tapping the tile or the checkbox applies the
 * same rule. Selecting is refused when clipPhotoCount has reached the maximum, and deselecting is
 * refused when it is at or below the minimum. A refusal only asks the caller to show the matching
 * bottom sheet, while an accepted toggle updates local state and reports it through
 * data.onCheckedChange.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.ixterio.component.checkbox.SCheckBox
import com.ixterio.component.checkbox.SCheckBoxData

@Composable
fun SelectClipPhotoItem(
    data: SelectClipPhotoItemData
) {
    // Seeded once from data.isSelected; remember has no key, so a later change to data.isSelected
    // is not picked up while this item stays in composition.
    var isSelected by remember {
        mutableStateOf(data.isSelected)
    }

    fun onCheckedChange(isChecked: Boolean) {
        when {
            isChecked -> {
                // With a maximum of 10 and clipPhotoCount at 10, checking is refused and
                // isSelected stays false; the count comes from data, so it changes only when the
                // caller passes new data.
                if (data.clipPhotoCount >= data.allowedMaxNumberOfPhotos) {
                    data.showMaxPhotoCountBottomSheet(true)
                } else {
                    isSelected = true
                    data.onCheckedChange(isSelected)
                }
            }

            !isChecked -> {
                // The <= means that when the count equals the minimum, for example 1, that last
                // photo cannot be unchecked.
                if (data.clipPhotoCount <= data.allowedMinNumberOfPhotos) {
                    data.showMinPhotoCountBottomSheet(true)
                } else {
                    isSelected = false
                    data.onCheckedChange(isSelected)
                }
            }
        }
    }

    Box(
        modifier = Modifier.clickable {
            // Repeats the checkbox rule, keyed on the current state rather than a requested value,
            // so any change to the limits must be made in both places.
            if (!isSelected) {
                if (data.clipPhotoCount >= data.allowedMaxNumberOfPhotos) {
                    data.showMaxPhotoCountBottomSheet(true)
                } else {
                    isSelected = true
                    data.onCheckedChange(isSelected)
                }
            } else {
                if (data.clipPhotoCount <= data.allowedMinNumberOfPhotos) {
                    data.showMinPhotoCountBottomSheet(true)
                } else {
                    isSelected = false
                    data.onCheckedChange(isSelected)
                }
            }
        },
        contentAlignment = Alignment.TopStart
    ) {
        SahiAsyncImage(
            SahiAsyncImageData(
                url = data.imageUrl,
                contentDescription = "",
                tbCookies = data.appBridgeProvider.getHeaders(),
                contentScale = ContentScale.None
            ).apply {
                // Uses the same 109.dp height as the overlay below, so the overlay covers the
                // image exactly.
                modifier = Modifier
                    .fillMaxWidth()
                    .height(109.dp)
                    .align(Alignment.Center)
            }
        )

        SCheckBox(
            data = SCheckBoxData(
                checked = isSelected,
                onCheckedChange = {
                    onCheckedChange(it)
                }
            ).apply {
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(8.dp)
            }
        )
        // Drawn last in the Box, so the overlay sits above both the image and the checkbox.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(109.dp)
                    .background(color = paletteColor17.copy(alpha = 0.6f))
                    .align(Alignment.Center),
                contentAlignment = Alignment.TopStart
            ) {
            }
        }
    }
}
