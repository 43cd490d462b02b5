/*
 * Holds three composable lambdas as static fields of one object, so every caller shares the same
 * lambda instances as icon or slot content rather than creating new ones.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor

object ComposableSingletonsDiscoveryInfluencerScreen {
    /**
     * Draws the Y3 drawable at 26 dp, with its colors replaced by a white tint.
     */
    @JvmField
    val painterIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.Y3),
            contentDescription = "",
            modifier = Modifier.size(26.dp),
            tint = Color.White
        )
    }

    /**
     * A null contentDescription gives the back arrow no accessibility label, and its tint comes
     * from the theme's global white.
     */
    @JvmField
    val arrowBackIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = SColor.Global.white
        )
    }

    /**
     * Renders nothing, for a composable slot that must be filled but stay blank.
     */
    @JvmField
    val emptyLambda: @Composable () -> Unit = {
    }
}
