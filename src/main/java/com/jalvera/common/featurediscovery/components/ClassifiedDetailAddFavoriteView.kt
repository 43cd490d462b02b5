/*
 * Renders a full-screen card: a background image fitted to the width, with a row in the top band
 * holding a white title and description beside a looping Lottie animation. The animation is loaded
 * from a raw resource and remembered across recompositions. Tapping the animation is the only
 * interaction, and it calls the caller's callback.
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
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvera.common.featurediscovery.R
import com.ixterio.theme.SColor

@Composable
fun ClassifiedDetailAddFavoriteView(onClickLottieView: () -> Unit) {

    // Delegating with "by" unwraps the loading result, so this value is null until the raw
    // resource has been parsed.
    val lottieComposition by LottieCompositionSpec.RawRes(R.raw.classified_detail_add_favorite_lottie)
        .let {
            rememberLottieComposition(
                spec = it
            )
        }

    // Box draws its children in order, so the Row below is painted on top of the background image,
    // and both are anchored at the top-left.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // With fillMaxWidth and Fit, the image spans the width and takes its height from its own
        // aspect ratio. It is decorative, so it has no content description.
        Image(
            painter = painterResource(id = R.drawable.classified_detail_add_favorite_background),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth()
        )

        // The row's height is 20% of the Box height. On an 800dp-tall screen the text and
        // animation share a 160dp band.
        Row(verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start ,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.2f)) {

            // Because the weight does not force filling, the column gets at most the width left
            // after the animation is measured, and it may be narrower. Long text then wraps
            // instead of pushing the animation out of the row.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = 16.dp)
                    .padding(top = 16.dp)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.classified_detail_add_favorite_title),
                    color = SColor.Global.white,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(id = R.string.classified_detail_add_favorite_description),
                    color = SColor.Global.white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            }

            // The aspect ratio is applied height first, so a 160dp band gives a 112dp-wide
            // animation (160 × 0.7). Because clickable is the outermost modifier, the tap area
            // covers the whole box the animation is laid out in.
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier
                    .clickable{ onClickLottieView() }
                    .align(Alignment.Top)
                    .wrapContentWidth(
                        align = Alignment.Start,
                        unbounded = false
                    )
                    .wrapContentHeight(
                        align = Alignment.Top,
                        unbounded = false
                    )
                    .aspectRatio(
                        ratio = 0.7f,
                        matchHeightConstraintsFirst = true
                    ),
                iterations = LottieConstants.IterateForever,
                alignment = Alignment.TopStart,
                contentScale = ContentScale.Fit,
            )
        }
    }
}
