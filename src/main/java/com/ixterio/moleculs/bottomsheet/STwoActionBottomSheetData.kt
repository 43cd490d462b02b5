/*
 * Renders the two-button footer of a bottom sheet: a thin divider, then a padded row with a
 * ghost-style secondary button at the start and a primary button at the end. Content, the
 * composable override from SBottomSheetButtonData, reads the four constructor values. It wraps
 * each nullable listener in a safe call, so a null listener turns that button's click into a no-op
 * rather than a crash.
 */
package com.ixterio.moleculs.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

/**
 * Bottom sheet button data with two actions
 * @param primaryText The text to be displayed in the primary button
 * @param primaryButtonClickListener The listener to be called when the primary button is clicked
 * @param secondaryText The text to be displayed in the secondary button
 * @param secondaryButtonClickListener The listener to be called when the secondary button is clicked
 */
@Parcelize
class STwoActionBottomSheetData constructor(
    val primaryText: String,
    val primaryButtonClickListener: (() -> Unit)?,
    val secondaryText: String,
    val secondaryButtonClickListener: (() -> Unit)?
) : SBottomSheetButtonData() {
    /**
     * Called during composition to emit the footer. It has no state of its own; the texts and
     * listeners come straight from the constructor properties.
     */
    @Composable
    override fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The dark-theme check picks the white alpha divider tone in dark mode and the black
            // one in light mode. The same value feeds both the background and the line color, so
            // the 1dp line keeps a single tone. The 8dp top padding separates it from the content
            // above.
            HorizontalDivider(
                modifier = Modifier
                    .padding(
                        top = 8.dp
                    )
                    .fillMaxWidth()
                    .background(
                        if (isSystemInDarkTheme()) SColor.Alpha.White.Default.divider() else SColor.Alpha.Black.Default.divider(),
                    ),
                thickness = 1.dp,
                color = if (isSystemInDarkTheme()) SColor.Alpha.White.Default.divider() else SColor.Alpha.Black.Default.divider()
            )
            // The padding covers start, top and end but not the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The 8dp spacing leaves a gap between the two buttons.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 8.dp
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    // The secondary button comes first, so it sits at the start edge, which is the
                    // left side in left-to-right layouts.
                    SButton(
                        data = SButtonData(
                            text = secondaryText,
                            style = ButtonStyle.GHOST,
                            onClick = {
                                secondaryButtonClickListener?.invoke()
                            }
                        ).apply {
                            // The modifier is assigned after construction, inside the Row's scope,
                            // so weight is available. With weight(1f) on both buttons, they split
                            // the space left after the gap. For example, a 360dp wide sheet minus
                            // 32dp padding minus the 8dp gap leaves 160dp for each button.
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        }
                    )
                    // The primary button comes second and lands at the end edge.
                    SButton(
                        data = SButtonData(
                            text = primaryText,
                            style = ButtonStyle.PRIMARY,
                            onClick = {
                                primaryButtonClickListener?.invoke()
                            }
                        ).apply {
                            // This matches the secondary button's weight so both stay the same
                            // width.
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        }
                    )
                }
            }
        }
    }
}
