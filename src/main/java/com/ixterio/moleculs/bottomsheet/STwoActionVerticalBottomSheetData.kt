/*
 * Describes a bottom sheet body with two stacked full-width buttons, a primary one above a
 * ghost-styled secondary one, and draws them when Content is composed.
 */
package com.ixterio.moleculs.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import kotlinx.parcelize.Parcelize

@Parcelize
class STwoActionVerticalBottomSheetData(
    val primaryText: String?,
    val primaryClick: (() -> Unit)?,
    val secondaryText: String?,
    val secondaryClick: (() -> Unit)?
) : SBottomSheetButtonData() {
    @Composable
    override fun Content() {
        // The 16dp padding surrounds both buttons, and spacedBy puts an 8dp gap between them, so
        // the primary button sits on top and the secondary one below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The click is wrapped in a lambda, so a null primaryClick still gives the button a
            // handler, one that does nothing when tapped.
            sButton(
                SButtonData(
                    modifier = Modifier.fillMaxWidth(),
                    text = primaryText,
                    style = ButtonStyle.PRIMARY,
                    onClick = {
                        primaryClick?.invoke()
                    }
                )
            )
            // Same shape as the primary button but in GHOST style; a null secondaryText or
            // secondaryClick is handled the same way.
            sButton(
                SButtonData(
                    modifier = Modifier.fillMaxWidth(),
                    text = secondaryText,
                    style = ButtonStyle.GHOST,
                    onClick = {
                        secondaryClick?.invoke()
                    }
                )
            )
        }
    }
}
