/*
 * Draws the photo clip type as a white, padded column around a fixed-height dark panel. Inside the
 * panel, an icon, two message lines and a looping Lottie animation are stacked and centered. The
 * function takes no parameters and uses only resources and theme colors, so its output is the same
 * on every call. The layout matches the music clip renderer except that the message is split into
 * two separate `Text` elements, whose padding is divided between them.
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
fun renderPhotoClip() {

    // The delegate makes `composition` state that is null while the raw resource loads. The
    // animation below stays empty until it resolves.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.clip_animation))

    // The white background is applied before the padding, so the 16dp bottom and horizontal insets
    // show as a white border around the panel.
    Column(
        modifier = Modifier
            .background(SColor.Global.white)
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The 194dp height is fixed, and the children are centered vertically as one block within
        // it.
        Column(
            modifier = Modifier
                .background(SColor.Alpha.Black.black80)
                .fillMaxWidth()
                .height(194.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Icon(
                painter = painterResource(id = R.drawable.ic_photo_clip),
                contentDescription = "",
                modifier = Modifier
                    .size(48.dp),
                tint = SColor.Global.white
            )

            // The first line gets only top and horizontal padding, and the second gets only bottom
            // padding. Between them the two lines touch with zero gap, while the pair is framed by
            // 10dp above and 10dp below. The first line is also kept 10dp from each side.
            Text(
                text = stringResource(id = R.string.photo_clip_first_message),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 10.dp),
                fontFamily = FontFamily(Font(com.jalvera.common.feature.R.font.regular)),
                style = TextStyle(
                    color = SColor.Global.white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )

            // This line has no horizontal padding, so its text can run closer to the panel edges
            // than the first line's.
            Text(
                text = stringResource(id = R.string.photo_clip_second_message),
                modifier = Modifier.padding(bottom = 10.dp),
                fontFamily = FontFamily(Font(com.jalvera.common.feature.R.font.regular)),
                style = TextStyle(
                    color = SColor.Global.white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )

            // Loops without end while on screen and shares the panel's center alignment with the
            // text above.
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
            )
        }
    }
}
