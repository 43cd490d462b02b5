package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R

/**
 * The body parts of the car drawing. Each part is a tinted mask laid over the body images; the
 * margins place it in its column of the editor (margin) or of the smaller read-only drawing
 * (marginForReadOnlyMode), and the paddings place the tint and the add icon inside the part.
 */
enum class CarPart(
    val margin: PaddingValues,
    val marginForReadOnlyMode: PaddingValues,
    val contentAlignment: Alignment
) {
    LEFT_FRONT_FENDER(PaddingValues(start = 16.dp, top = 24.dp), PaddingValues(start = 8.dp, top = 12.dp), Alignment.TopStart),
    LEFT_FRONT_DOOR(PaddingValues(start = 8.dp, top = 16.dp), PaddingValues(start = 4.dp, top = 8.dp), Alignment.CenterStart),
    LEFT_REAR_DOOR(PaddingValues(start = 8.dp, top = 16.dp), PaddingValues(start = 4.dp, top = 8.dp), Alignment.CenterStart),
    LEFT_REAR_FENDER(PaddingValues(start = 16.dp, top = 16.dp), PaddingValues(start = 8.dp, top = 8.dp), Alignment.BottomStart),
    FRONT_BUMPER(PaddingValues(top = 8.dp), PaddingValues(top = 4.dp), Alignment.TopCenter),
    BONNET(PaddingValues(top = 16.dp), PaddingValues(top = 8.dp), Alignment.Center),
    ROOF(PaddingValues(top = 24.dp), PaddingValues(top = 12.dp), Alignment.Center),
    TAILBOARD(PaddingValues(top = 24.dp), PaddingValues(top = 12.dp), Alignment.Center),
    REAR_BUMPER(PaddingValues(top = 16.dp), PaddingValues(top = 8.dp), Alignment.BottomCenter),
    RIGHT_FRONT_FENDER(PaddingValues(end = 16.dp, top = 24.dp), PaddingValues(end = 8.dp, top = 12.dp), Alignment.TopEnd),
    RIGHT_FRONT_DOOR(PaddingValues(end = 8.dp, top = 16.dp), PaddingValues(end = 4.dp, top = 8.dp), Alignment.CenterEnd),
    RIGHT_REAR_DOOR(PaddingValues(end = 8.dp, top = 16.dp), PaddingValues(end = 4.dp, top = 8.dp), Alignment.CenterEnd),
    RIGHT_REAR_FENDER(PaddingValues(end = 16.dp, top = 16.dp), PaddingValues(end = 8.dp, top = 8.dp), Alignment.BottomEnd);

    // Every part draws the same outline images; only the placement differs.
    @DrawableRes
    val backgroundImageResId: Int? = R.drawable.car_part_background

    @DrawableRes
    val colorChangedImageResId: Int = R.drawable.car_part_color

    @DrawableRes
    val colorChangedImageResIdReadOnlyMode: Int = R.drawable.car_part_color_read_only

    @DrawableRes
    val foreGroundImageResId: Int = R.drawable.car_part_foreground

    val colorChangedImagePadding: PaddingValues get() = PaddingValues(2.dp)

    val addIconPadding: PaddingValues get() = PaddingValues(4.dp)

    companion object {
        // The part of the given name, as the server sends it; an unknown name has no part.
        fun getCarPartFromName(name: String?): CarPart? = entries.firstOrNull { it.name == name }
    }
}
