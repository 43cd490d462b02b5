/*
 * Draws a full-screen feature-discovery card: an illustration fills the width and sits at the
 * bottom-end of the box, with a column over it that covers the lower 40% of the height. The column
 * puts a right-aligned title and description first, then a looping Lottie animation that fills the
 * rest of the column. Tapping the animation calls onClickLottieView, and alignment only changes
 * how far the animation is shifted sideways.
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvera.common.feature.theme.fontFamily
import com.jalvera.common.featurediscovery.R
import com.jalvera.common.featurediscovery.components.model.HighlightAlignment
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
internal fun SecureTradePGView(
    alignment: HighlightAlignment = HighlightAlignment.END,
    onClickLottieView: () -> Unit,
) {
    // rememberLottieComposition loads the raw resource asynchronously, so its value is null until
    // parsing ends and LottieAnimation draws nothing until then.
    val lottieComposition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.secure_trade_pg_animation))
    val featureDiscovery = painterResource(id = R.drawable.img_feature_discovery_stg_pg)
    Box(
        contentAlignment = androidx.compose.ui.Alignment.BottomEnd,
        modifier = Modifier.fillMaxSize(),
    ) {
        // The aspect ratio comes from the painter's intrinsic size, so the image keeps its own
        // proportions at full width; a 360 by 480 drawable gives 0.75, so on a 300dp-wide screen
        // it is 400dp tall.
        Image(
            painter = featureDiscovery,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(featureDiscovery.intrinsicSize.width / featureDiscovery.intrinsicSize.height),
            contentScale = ContentScale.Fit,
        )
        // With the Box aligned BottomEnd, this column takes the bottom 40% of the box, with 8dp
        // between its children.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .fillMaxHeight(.4f),
            horizontalAlignment = androidx.compose.ui.Alignment.End,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Wraps its height so the text keeps its natural size and the animation below gets
            // whatever height is left; 40dp padding on each side narrows the text.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .wrapContentHeight()
                        .padding(end = 40.dp)
                        .padding(start = 40.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.End,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.featurediscovery_securepg_title),
                    style = STypography.Surface.heading(),
                    color = SColor.Global.white,
                    fontFamily = fontFamily,
                    fontSize = 20.sp,
                    textAlign = TextAlign.End,
                )
                Text(
                    text = stringResource(id = R.string.featurediscovery_securepg_desc),
                    style = STypography.Surface.body(),
                    color = SColor.Global.white,
                    fontFamily = fontFamily,
                    fontSize = 16.sp,
                    textAlign = TextAlign.End,
                )
            }
            // weight(1f) hands the animation the column height left after the text and spacing,
            // and aspectRatio(1f) with matchHeightConstraintsFirst sets its width from that
            // height, making a square. END moves it 26dp right, past the column's right edge, and
            // any other value moves it 6dp left. The offset comes before clickable, so the tap
            // area moves with the drawing.
            LottieAnimation(
                composition = lottieComposition.value,
                modifier =
                    Modifier
                        .offset(x = (if (alignment == HighlightAlignment.END) 26.dp else (-6).dp))
                        .weight(1f, fill = true)
                        .clickable { onClickLottieView() }
                        .align(androidx.compose.ui.Alignment.End)
                        .aspectRatio(1f, matchHeightConstraintsFirst = true),
                contentScale = ContentScale.Fit,
                iterations = LottieConstants.IterateForever,
                alignment = androidx.compose.ui.Alignment.BottomEnd,
            )
        }
    }
}
