/*
 * Supplies a bottom sheet button block with two buttons side by side, a ghost one and a primary
 * one. Content places both in a padded row and builds each SButtonData from its own label and
 * action.
 */
package com.ixterio.moleculs.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import kotlinx.parcelize.Parcelize

@Parcelize
class STwoActionHorizontalBottomSheetData(
    val primaryLabel: String?,
    val primaryAction: (() -> Unit)?,
    val ghostLabel: String?,
    val ghostAction: (() -> Unit)?,
) : SBottomSheetButtonData() {
    @Composable
    override fun Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Declared first, so the ghost button sits at the start of the row. Both buttons get
            // weight 1f and split the width left after padding and gap: on a 360.dp row, 360 − 32
            // − 8 leaves 320.dp, so each gets 160.dp.
            sButton(
                SButtonData(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = ghostLabel,
                    style = ButtonStyle.GHOST,
                    onClick = { ghostAction?.invoke() }
                )
            )
            // Each action is nullable and wrapped in a lambda, so a null action leaves a button
            // whose click does nothing.
            sButton(
                SButtonData(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = primaryLabel,
                    style = ButtonStyle.PRIMARY,
                    onClick = { primaryAction?.invoke() }
                )
            )
        }
    }
}
