/*
 * Holds the top bar's trailing action icon, which the screen's singleton object exposes as its
 * topAppBarAction.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.R

/**
 * The RowScope receiver lets this lambda fill a row-based actions slot, such as the one
 * ProTopAppBar takes. The drawable is tinted white and has 16dp end padding to keep it clear of
 * the bar's edge.
 */
internal val TopAppBarActionLambda: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_top_bar_action),
        colorFilter = ColorFilter.tint(Color.White),
        contentDescription = "",
        modifier = Modifier
            .padding(end = 16.dp)
            .clickable {
            }
    )
}
