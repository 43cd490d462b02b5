/*
 * Draws a full-screen discovery panel: an illustration spans the width at the back, and a top
 * strip overlays it with a looping Lottie animation beside a white title and subtitle. The
 * animation is loaded from a raw resource. Taps on the animation alone are passed to the caller
 * through onClickLottieView, and the composable holds no state of its own.
 */
package com.jalvera.common.featurediscovery.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvera.common.featurediscovery.R
import com.ixterio.theme.SColor

@Composable
fun RevtFeatureDiscoveryView(
    onClickLottieView: () -> Unit
) {
    // The delegate reads the result's value, which stays null until the raw JSON is parsed; when
    // it resolves, the function recomposes and the animation starts drawing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.revt_feature_discovery))

    // Box draws its children in order, so the image is painted first and the row sits on top of
    // it, both pinned to the top-left corner.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // A null content description marks the image as decorative. With Fit at full width, its
        // height follows the drawable's own aspect ratio.
        Image(
            painter = painterResource(R.drawable.illustration_drawing2x),
            null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )
        // The row's height is capped at a fifth of the box, and that cap sets the animation's
        // size: in an 800dp-tall box the row is 160dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.2f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Height is matched first, then width is derived at 0.7: a 160dp row gives a
            // 112dp-wide animation. Because clickable comes first, the tap area matches that final
            // size.
            LottieAnimation(
                modifier = Modifier
                    .clickable(onClick = { onClickLottieView() })
                    .align(Alignment.Top)
                    .wrapContentWidth(align = Alignment.Start)
                    .wrapContentHeight(align = Alignment.Top)
                    .aspectRatio(0.7f, matchHeightConstraintsFirst = true),
                composition = composition,
                iterations = LottieConstants.IterateForever,
                alignment = Alignment.TopStart,
                contentScale = ContentScale.Fit
            )

            // A weight without fill lets the text take up to the width left after the animation
            // but shrink to fit, so long text wraps instead of crowding the animation.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = 16.dp, top = 16.dp, end = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.revt_feature_discovery_title),
                    color = SColor.Global.white,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.revt_feature_discovery_sub_title),
                    color = SColor.Global.white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
