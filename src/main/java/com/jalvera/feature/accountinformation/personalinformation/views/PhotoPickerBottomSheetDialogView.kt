/*
 * Draws the content of a bottom sheet for the profile photo: a title, a "choose from library"
 * action, a "delete photo" action and a dismiss button. It holds no state of its own. Each tap
 * only calls the matching lambda passed in, so the caller must close the sheet or start the
 * picker.
 */
package com.jalvera.feature.accountinformation.personalinformation.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.feature.accountinformation.R
import com.ixterio.theme.SColor

/**
 * Each of the three lambdas runs once per tap on its target. Nothing here hides the sheet, so
 * onDissmis is only called when the dismiss button is pressed.
 */
@Composable
fun PhotoPickerBottomSheetDialogView(
    onClickDeletePhoto: () -> Unit,
    onClickChooseOnPhotoLibs: () -> Unit,
    onDissmis: () -> Unit
) {
    // Only the top corners are rounded, at 4dp. The bottom edge stays square, which fits a sheet
    // that sits on the bottom of the screen.
    Card(
        shape = RoundedCornerShape(
            topStart = 4.dp,
            topEnd = 4.dp
        ),
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white)

    ) {
        // safeContentPadding insets every child from system bars and cutouts, so the lowest button
        // is not drawn under the navigation bar.
        Column(
            modifier = Modifier.safeContentPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This divider is 100dp wide, 5dp thick and clipped to 16dp corners, so it shows as a
            // short bar with rounded ends above the title rather than as a full-width line.
            HorizontalDivider(
                modifier = Modifier
                    .width(100.dp)
                    .clip(RoundedCornerShape(16.dp)),
                thickness = 5.dp,
                color = SColor.Alpha.Black.black80
            )

            Text(
                text = stringResource(id = R.string.photo_picker_title),
                modifier = Modifier.padding(top = 16.dp),
                color = paletteColor11,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp),
                thickness = 1.dp,
                color = paletteColor17
            )

            // Modifier order matters here. The 24dp top padding comes before clickable, so that
            // gap is outside the tap area. The 16dp side padding comes after it, so it stays
            // inside the tap area.
            Text(
                text = stringResource(id = R.string.photo_picker_choose_from_library),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .clickable(onClick = {
                        onClickChooseOnPhotoLibs()
                    })
                    .padding(horizontal = 16.dp),
                color = paletteColor11,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp),
                thickness = 1.dp,
                color = paletteColor17
            )

            // Here clickable comes before both paddings. The 24dp gap above the text is therefore
            // part of the tap area, unlike the library row above.
            Text(
                text = stringResource(id = R.string.photo_picker_delete_photo),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onClickDeletePhoto() })
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),

                color = paletteColor11,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp),
                thickness = 1.dp,
                color = paletteColor17
            )

            // The 16dp padding surrounds the button row on all sides.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top

            ) {
                // The label comes from the shared common feature resources, not this module's R.
                SecondaryButton(
                    SecondaryButtonData(
                        label = stringResource(id = com.jalvera.common.feature.R.string.dismiss_button_label),
                        action = { onDissmis() }
                    ).apply {
                        // The modifier is set through apply after SecondaryButtonData is built.
                        // weight is only available because this runs inside the Row's scope. With
                        // a single weighted child, the button takes the Row's remaining width,
                        // less its 4dp end padding.
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp)
                    }
                )

            }

        }
    }

}
