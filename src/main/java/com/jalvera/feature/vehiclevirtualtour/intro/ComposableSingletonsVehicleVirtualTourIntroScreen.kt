/*
 * Holds two reusable composable lambdas that draw the same virtual-tour arrow drawable with the
 * primitive icon tint and no content description, one as drawn and one rotated 180 degrees.
 */
package com.jalvera.feature.vehiclevirtualtour.intro

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.jalvera.feature.vehiclevirtualtour.R
import com.ixterio.theme.SColor

/**
 * Decorative only: the null contentDescription gives the icon no spoken label, and the bare
 * Modifier leaves size and placement to whatever slot hosts it.
 */
internal val arrowIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_vehicle_virtual_tour_arrow),
      contentDescription = null,
      modifier = Modifier,
      tint = SColor.Primitive.iconTint
    )
}

// Same arrow icon, turned to point the other way
internal val rotatedArrowIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_vehicle_virtual_tour_arrow),
      contentDescription = null,
      modifier = Modifier.rotate(180.0f),
      tint = SColor.Primitive.iconTint
    )
}
