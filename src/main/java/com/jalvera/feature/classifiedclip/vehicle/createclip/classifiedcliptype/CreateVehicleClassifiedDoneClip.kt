/*
 * Shows a finished vehicle classified clip: a video player of fixed height sits above a row
 * holding a square delete box and a wide edit button. The composable keeps no state of its own.
 * Delete and edit taps go straight to the callbacks the caller passes in. The player's request
 * headers come from the legacy app bridge read from the composition.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.ui.player.SPlayerView
import com.jalvera.common.components.ui.player.model.SPlayerViewData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import com.jalvera.feature.classifiedclip.R
import com.ixterio.theme.SColor

/**
 * The model may be null; the player is still shown, and both buttons stay active whatever the
 * model holds.
 */
@Composable
fun CreateVehicleClassifiedDoneClip(
    onDeleteClassifiedClip: () -> Unit,
    onEditClassifiedClip: () -> Unit,
    model: VehicleClassifiedClipDomainModel?
) {

    // The bridge is read once per composition and is used only to supply the player's headers.
    val provider = LocalLegacyAppBridge.current

    // The background comes before both paddings, so the white fills the padded area too.
    // Horizontal padding of 16dp is added on each side, and 16dp more below.
    Column(
        modifier = Modifier
            .background(SColor.Global.white)
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding follows the height, so it falls inside the 230dp. That leaves 230 − 16 = 214dp
        // for the player.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The URL joins url, path and fileName with no separator. A null model or field is
            // written as the text null, so a null model gives the URL "nullnullnull" and the video
            // name "null".
            SPlayerView(
                playerViewData = SPlayerViewData(
                    url = "${model?.url}${model?.path}${model?.fileName}",
                    videoName = model?.classifiedId.toString(),
                    videoInitialIndex = 0,
                    useDefaultMediaController = true,
                    notUseAnyMediaController = false
                ),
                isVideoStarted = {},
                onIsPlayChanged = {},
                isVideoEnded = {},
                applyOrientation = false,
                headers = provider.getHeaders()
            )
        }

        // The 16dp gap sits between the delete box and the edit button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Clickable comes after size, so only the 40dp square takes taps, and each tap calls
            // the delete callback.
            Box(
                modifier = Modifier
                    .border(
                        border = BorderStroke(width = 1.dp, color = SColor.Primitive.accent),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .background(SColor.Global.white)
                    .size(40.dp)
                    .clickable(onClick = { onDeleteClassifiedClip() })
            )
            {
                Icon(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = "",
                    tint = SColor.Primitive.accent
                )
            }

            // weight(1f) makes the button take the row width left after the 40dp box and the 16dp
            // gap. On a 360dp row, for example, that is 304dp.
            Button(
                onClick = { onEditClassifiedClip() },
                modifier = Modifier
                    .border(
                        border = BorderStroke(width = 1.dp, color = SColor.Primitive.accent),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .fillMaxWidth()
                    .weight(1f)
                    .height(40.dp),
                colors = ButtonDefaults.buttonColors(containerColor = SColor.Global.white)
            ) {
                // The label uses the accent colour on the white container, in the bold font from
                // the common feature resources.
                Text(
                    text = stringResource(R.string.edit_clip),
                    style = TextStyle(
                        color =  SColor.Primitive.accent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(com.jalvera.common.feature.R.font.font_bold))
                    )
                )
            }
        }
    }
}
