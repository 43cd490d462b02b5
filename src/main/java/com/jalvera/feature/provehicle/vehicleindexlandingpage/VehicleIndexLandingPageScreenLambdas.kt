/*
 * Holds three composable slot lambdas for the landing page: a bold, white, 20 sp title read from
 * string resources, and two icons with no content description, one drawn in its own colors and one
 * tinted with the theme's global white.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

internal val textLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.vehicle_index_landing_page_title),
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * With a null contentDescription, accessibility services treat this icon as decorative.
 */
internal val iconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon),
        contentDescription = null
    )
}

internal val tintedIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.tinted_icon),
        contentDescription = null,
        tint = SColor.Global.white
    )
}
