/*
 * Supplies a bottom sheet button block with a single full-width button. Content puts the button in
 * a padded column and builds its SButtonData from the stored label, style and click handler. With
 * no arguments, the style falls back to PRIMARY.
 */
package com.ixterio.moleculs.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
class SOneActionBottomSheetData(
    val label: String? = null,
    val onClick: (() -> Unit)? = null,
    val style: ButtonStyle = ButtonStyle.PRIMARY,
) : SBottomSheetButtonData() {
    @Composable
    override fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The click lambda wraps the nullable onClick, so a null handler still gives the
            // button a click that does nothing. A null label is passed through as is.
            sButton(
                SButtonData(
                    modifier = Modifier.fillMaxWidth(),
                    text = label,
                    style = style,
                    onClick = { onClick?.invoke() }
                )
            )
        }
    }
}
