/*
 * Draws a full-screen overlay of a background image with a title, a description and a looping,
 * tappable Lottie animation stacked at its lower edge. One HighlightAlignment value goes through
 * three mappers. They set the animation's side within the column, where the drawing sits inside
 * its own bounds, and a small sideways nudge. The caller's click handler is wired only to the
 * animation.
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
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

/**
 * The alignment defaults to END, which puts the animation at the end side, nudged 10dp further
 * toward the end.
 */
@Composable
fun QuestionAnswerView(
    alignment: HighlightAlignment = HighlightAlignment.END,
    onClickLottieView: (() -> Unit)
) {
    // The composition stays empty until the raw resource has loaded, and LottieAnimation draws
    // nothing until it arrives.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.question_answer_animation)
    )
    val image = painterResource(id = R.drawable.question_answer_background)

    // BottomEnd pins both the image and the text column to the bottom edge, so the column lies
    // over the lower part of the image.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // The ratio is the painter's intrinsic width over its height, so height follows the full
        // width. For example, 1080 by 1920 gives 0.5625, and a 360dp-wide screen gets a 640dp-tall
        // image.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(image.intrinsicSize.width / image.intrinsicSize.height),
            painter = image,
            contentDescription = null,
            contentScale = ContentScale.Fit
        )

        // The column is limited to the lower 40% of the box. The text block takes its natural
        // height first, and the animation gets whatever of that 40% is left after the 8dp gap.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(0.4f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The 40dp horizontal padding keeps the end-aligned title and description off the
            // screen edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 40.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.question_answer_title),
                    color = SColor.Global.white,
                    fontSize = 20.sp,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.End,
                    style = STypography.Surface.title
                )

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.question_answer_description),
                    color = SColor.Global.white,
                    fontSize = 16.sp,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.End,
                    style = STypography.Surface.body
                )
            }

            // Offset comes before clickable in the chain, so the tap area moves together with the
            // drawn animation.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .offset(x = toOffsetDp(alignment))
                    .wrapContentWidth()
                    // takes the remaining height without forcing the animation to fill it
                    .weight(1f, fill = false)
                    .clickable(
                        onClick = onClickLottieView
                    )
                    .align(toHorizontalAlignment(alignment)),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Fit,
                alignment = toBottomAlignment(alignment)
            )
        }
    }
}

/**
 * This picks the animation's side inside the end-aligned column. Each two-button variant shares
 * the plain alignment of its own side.
 */
fun toHorizontalAlignment(alignment: HighlightAlignment): Alignment.Horizontal = when (alignment) {
    HighlightAlignment.START -> Alignment.Start
    HighlightAlignment.CENTER -> Alignment.CenterHorizontally
    HighlightAlignment.END -> Alignment.End
    HighlightAlignment.END_WITH_2_BUTTONS -> Alignment.End
    HighlightAlignment.START_WITH_2_BUTTONS -> Alignment.Start
}

/**
 * This places the drawing inside the animation's own bounds. It always uses the bottom edge, so a
 * scaled-down animation rests on the lower edge of its slot.
 */
fun toBottomAlignment(alignment: HighlightAlignment): Alignment = when (alignment) {
    HighlightAlignment.START -> Alignment.BottomStart
    HighlightAlignment.CENTER -> Alignment.BottomCenter
    HighlightAlignment.END -> Alignment.BottomEnd
    HighlightAlignment.END_WITH_2_BUTTONS -> Alignment.BottomEnd
    HighlightAlignment.START_WITH_2_BUTTONS -> Alignment.BottomStart
}

/**
 * A positive value shifts toward the end edge, as layout-direction-aware offset does. END moves
 * 10dp toward the end, while END_WITH_2_BUTTONS moves 20dp back toward the start. Both START
 * variants move 10dp toward the start.
 */
fun toOffsetDp(alignment: HighlightAlignment): Dp = when (alignment) {
    HighlightAlignment.START -> (-10).dp
    HighlightAlignment.CENTER -> 0.dp
    HighlightAlignment.END -> 10.dp
    HighlightAlignment.END_WITH_2_BUTTONS -> (-20).dp
    HighlightAlignment.START_WITH_2_BUTTONS -> (-10).dp
}
