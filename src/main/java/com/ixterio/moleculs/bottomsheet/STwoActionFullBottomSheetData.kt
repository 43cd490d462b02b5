/*
 * Renders the body of a bottom sheet as a thin divider above two stacked full-width buttons: a
 * primary one, then a ghost-styled one. The class holds both labels and optional click callbacks,
 * and Content() reads them each time it composes.
 */
package com.ixterio.moleculs.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.theme.SColor

import kotlinx.parcelize.Parcelize

//Bottom Sheet with two full width button
@Parcelize
class STwoActionFullBottomSheetData(
    val primaryText: String, val primaryButtonClickListener: (() -> Unit)?,
    val secondaryText: String, val secondaryButtonClickListener: (() -> Unit)?
) : SBottomSheetButtonData() {

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The colour follows the system dark theme: white alpha in dark mode and black alpha
            // in light mode. The same colour is also set as the background, so the 1dp line and
            // the area behind it match.
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .background(
                        if (isSystemInDarkTheme()) SColor.Alpha.White.color else SColor.Alpha.Black.color
                    ),
                thickness = 1.dp, color = if (isSystemInDarkTheme()) SColor.Alpha.White.color
                else SColor.Alpha.Black.color
            )
            // Padding is 16dp on the start, top and end, with none at the bottom. spacedBy(8.dp)
            // adds 8dp between the two buttons only.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // onClick is always given a lambda, even when the listener is null. In that case a
                // tap does nothing. The apply block sets the modifier after construction so the
                // button fills the width.
                SButton(
                    SButtonData(
                        text = primaryText,
                        style = ButtonStyle.PRIMARY,
                        onClick = {
                            primaryButtonClickListener?.invoke()
                        },
                    ).apply { modifier = Modifier.fillMaxWidth() }
                )


                // The secondary button uses the GHOST style. Its null listener is handled the same
                // way as the primary one.
                SButton(
                    SButtonData(
                        text = secondaryText,
                        style = ButtonStyle.GHOST,
                        onClick = {
                            secondaryButtonClickListener?.invoke()
                        },
                    ).apply { modifier = Modifier.fillMaxWidth() }
                )
            }
        }
    }
}
