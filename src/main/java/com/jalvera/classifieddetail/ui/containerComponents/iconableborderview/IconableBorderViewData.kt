/*
 * Carries IconableBorderView's content and styling: icon is a drawable resource id, and numeric
 * fields become dp, sp or percent there.
 */
package com.jalvera.classifieddetail.ui.containerComponents.iconableborderview

import androidx.compose.ui.graphics.Color

data class IconableBorderViewData(
    val icon: Int,
    val iconColor: Color,
    val message: String?,
    val textColor: Color,
    val borderColor: Color,
    val borderWidth: Int,
    val cornerRadius: Int,
    val textSize: Int
)
