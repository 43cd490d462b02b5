package com.jalvera.arch.ui.london.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.testTag

import kotlinx.coroutines.delay

/**
 * A composable that shows text in a box whose width grows to the screen width over a specified duration,
 * then hides it.
 *
 * @param text The text to be displayed.
 * @param textModifier The modifier to be applied to the text.
 *        Default: Centered alignment, padding, shadow, and background color.
 * @param textColor The color of the text.
 * @param fontSize The size of the text.
 * @param fontWeight The weight of the text.
 * @param maxLines The maximum number of lines for the text.
 * @param visibleDuration The duration (in milliseconds) for animating the box to expand.
 * @param goneDuration The duration (in milliseconds) for keeping the text visible before hiding it.
 * @param marginTop The margin to be applied to the top of the text container.
 * @param onViewGone Callback invoked when the text is hidden.
 */
@Composable
fun AnimatedVisibleText(
    text: String,
    textModifier: Modifier = Modifier
        .wrapContentWidth(Alignment.CenterHorizontally)
        .testTag(AnimatedVisibleTextTestTags.ANIMATED_VISIBLE_TEXT)
        .shadow(elevation = 4.dp, shape = RoundedCornerShape(35.dp))
        .background(colorResource(id = R.color.f0), shape = RoundedCornerShape(35.dp))
        .padding(horizontal = 54.dp, vertical = 16.dp),
    textColor: Color = Color.White,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    maxLines: Int = 1,
    visibleDuration: Int = 1000,
    goneDuration: Int = 5000,
    marginTop: Dp = 44.dp,
    onViewGone: () -> Unit = { }
) {
    // Width starts at 0, so the box grows from nothing rather than from the text's own width.
    val animateShape = remember { Animatable(0f) }
    val isVisible = remember { mutableStateOf(true) }
    // The screen width in dp is used as a raw float target for the box width, so a 360dp screen
    // animates the width from 0 to 360 over visibleDuration.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // The key is the remembered Animatable, which never changes, so the expansion runs once per
    // entry into composition and is not restarted when screenWidth changes, for example on
    // rotation.
    LaunchedEffect(animateShape) {
        animateShape.animateTo(
            screenWidth.value,
            animationSpec = tween(visibleDuration, easing = LinearEasing)
        )
    }

    // A Unit key runs this timer only once, and it is cancelled if the composable leaves
    // composition first, in which case onViewGone is never called.
    LaunchedEffect(Unit) {
        // goneDuration counts from first composition, not from the end of the expansion, so with
        // the defaults the box stays fully wide for about 4000 ms (5000 - 1000). If goneDuration
        // is shorter than visibleDuration, the text hides before the box reaches full width.
        delay(goneDuration.toLong())
        isVisible.value = false
        // This is called right after the flag flips, so AnimatedVisibility's exit animation may
        // still be running when the callback fires.
        onViewGone()
    }

    AnimatedVisibility(visible = isVisible.value) {
        Box(
            modifier = Modifier
                .padding(top = marginTop)
                .width(animateShape.value.dp)
                .testTag(AnimatedVisibleTextTestTags.ANIMATED_VISIBLE_TEXT_BOX)
                .background(colorResource(id = R.color.l3)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                modifier = textModifier,
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                maxLines = maxLines
            )
        }
    }
}
