/*
 * Holds two ready-made composable lambdas that draw the player's rewind and forward icons. Because
 * they are vals of an object, each lambda is created once and the same instance is reused wherever
 * it is passed.
 */
package com.ixterio.legacy.components.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.legacy.library.R

// START: ComposableSingletonsSPlayerControllerKt
@Suppress("unused", "FunctionName")
internal object ComposableSingletonsSPlayerControllerKt {
    /**
     * Draws the rewind drawable 28 dp square, cropped to fill that square. The content description
     * is a fixed constant string, not a localized resource.
     */
    val rewindIconLambda: @Composable() () -> Unit = {
      Image(
          painter = painterResource(id = R.drawable.ic_rewind),
          contentDescription = "VIDEO_PLAYER_REWIND",
          modifier = Modifier.size(28.dp),
          contentScale = ContentScale.Crop,
        )
    }

    /**
     * Matches the rewind icon but uses the forward drawable, so keep the size and scaling the same
     * in both for the two controls to line up.
     */
    val forwardIconLambda: @Composable() () -> Unit = {
      Image(
          painter = painterResource(id = R.drawable.ic_forward),
          contentDescription = "VIDEO_PLAYER_FORWARD",
          modifier = Modifier.size(28.dp),
          contentScale = ContentScale.Crop,
        )
    }
}
// END: ComposableSingletonsSPlayerControllerKt
