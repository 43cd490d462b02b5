/*
 * Draws the brand-new-car discovery screen: a full-width picture, white end-aligned title and
 * description text, and a looping Lottie animation that forwards taps to the caller. The text and
 * animation share one column capped at 48% of the box height. Both the picture and the column are
 * anchored to the box's bottom-end corner, so the text and animation sit over the lower right of
 * the picture.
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
internal fun BrandNewCarPGView(onClickLottieView: () -> Unit) {
    // The composition loads from the raw resource and stays null until it is parsed, so the
    // animation area is blank at first.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.brand_new_car_animation)
    )

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // A null content description marks the picture as decorative for accessibility services,
        // and Fit keeps the whole picture visible at full width.
        Image(
            painter = painterResource(R.drawable.brand_new_car_image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit
        )

        // The height is 48% of the box's maximum height, shared by the text block, the 8 dp gap
        // and the animation; a 1000 px tall box gives a 480 px column.
        Column(
            modifier = Modifier.fillMaxHeight(0.48f),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The text block takes only the height it needs, and its 22 dp end padding moves the
            // text inward while the animation stays flush with the end edge.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(end = 22.dp),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.brand_new_car_title),
                    color = SColor.Global.white,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End
                )

                Text(
                    text = stringResource(id = R.string.brand_new_car_description),
                    color = SColor.Global.white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.End
                )
            }

            // As the only weighted child, the animation gets all the column height left after the
            // text and gap, whatever the weight value. Its width is then 0.55 times that height:
            // 200 dp of remaining height gives a 110 dp wide animation.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .weight(0.55f, fill = true)
                    .clickable {
                        // Only taps inside the animation's own bounds reach the caller; the text
                        // and the picture do not respond to taps.
                        onClickLottieView.invoke()
                    }
                    .align(Alignment.End)
                    .aspectRatio(0.55f, matchHeightConstraintsFirst = true),
                iterations = LottieConstants.IterateForever,
                alignment = Alignment.BottomEnd,
                contentScale = ContentScale.Fit
            )
        }
    }
}
