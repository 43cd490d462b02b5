/*
 * Supplies one shared composable lambda that draws a short, accent-colored, 12sp medium-weight
 * text as button content.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.classifieddetail.R
import com.ixterio.theme.SColor

/**
 * As an object val, instance is created once, and the same lambda is passed on every
 * recomposition.
 */
internal object ComposableSingletonsDiscoveryInfluencerItemKt1 {

    // Label of the outlined button below the influencer title
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.m0),
            color = SColor.Primitive.accent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
