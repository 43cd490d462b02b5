/*
 * Shows a vehicle valuation feature discovery panel. A background image fitted to the width sits
 * underneath. Over its bottom-right corner are a title, a description and a looping Lottie
 * animation. The caller's onClickLottieView runs only when the animation is tapped, so the caller
 * decides what a tap leads to.
 */
package com.jalvera.common.featurediscovery.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvera.common.featurediscovery.R
import com.ixterio.theme.SColor

@Composable
fun VehicleValuationFeatureDiscoveryView(
    onClickLottieView: () -> Unit
) {
    // Delegated, so this reads as null until the raw resource is parsed; the animation slot keeps
    // its size meanwhile but draws nothing.
    val lottieComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.vehicle_valuation_animation)
    )
    // BottomEnd pins both the image and the half-height column to the bottom-right, so the text
    // and animation overlay the lower part of the image.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
        Image(
            painter = painterResource(id = R.drawable.vehicle_valuation_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )

        // Takes half the Box's height; the text block sizes to its content and the animation gets
        // what is left after it and the 8.dp gap.
        Column(
            modifier = Modifier.fillMaxHeight(0.5f),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(end = 22.dp),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.vehicle_valuation_title),
                    color = SColor.Global.white,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End
                )
                Text(
                    text = stringResource(id = R.string.vehicle_valuation_description),
                    color = SColor.Global.white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.End
                )
            }


            // As the sole weighted child, weight 0.55f takes all remaining height whatever its
            // value; aspectRatio, matching height first, then sets width to 0.55 times that
            // height, e.g. 200.dp of height gives a 110.dp wide animation.
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier
                    .weight(0.55f, true)
                    .clickable {
                        // Fires on every tap, even before the composition has loaded.
                        onClickLottieView()
                    }
                    .align(Alignment.End)
                    .aspectRatio(0.55f, true),
                iterations = LottieConstants.IterateForever,
                alignment = Alignment.BottomEnd,
                contentScale = ContentScale.Fit
            )
        }

    }
}
