/*
 * Draws the music clip type as a white, padded column that holds one fixed-height dark panel,
 * inside which an icon, a message and a looping Lottie animation are stacked and centered. The
 * function takes no parameters and reads only resources and theme colors, so every call renders
 * the same content. Its layout matches the photo clip renderer in the same package except for the
 * icon and the text.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvera.feature.classifiedclip.R
import com.ixterio.theme.SColor

@Composable
fun renderMusicClip() {

    // The `by` delegate reads the loading result as state. The value is null until the raw
    // animation resource is parsed, and `LottieAnimation` draws nothing until it arrives.
    // Recomposition then shows the animation without extra handling.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.clip_animation))

    // `background` comes before `padding`, so the white fill also covers the 16dp bottom and side
    // insets. The dark panel therefore sits inside a white frame.
    Column(
        modifier = Modifier
            .background(SColor.Global.white)
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The panel is full width but fixed at 194dp high. Icon, text and animation are centered
        // as a group inside that height, whatever the message length.
        Column(
            modifier = Modifier
                .background(SColor.Alpha.Black.black80)
                .fillMaxWidth()
                .height(194.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Icon(
                painter = painterResource(id = R.drawable.ic_music_clip),
                contentDescription = "",
                modifier = Modifier
                    .size(48.dp),
                tint = SColor.Global.white
            )

            Text(
                text = stringResource(id = R.string.music_clip_message),
                modifier = Modifier.padding(10.dp),
                fontFamily = FontFamily(Font(com.jalvera.common.feature.R.font.regular)),
                style = TextStyle(
                    color = SColor.Global.white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )

            // `IterateForever` loops the animation for as long as this composable stays in the
            // composition.
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
            )
        }
    }
}
