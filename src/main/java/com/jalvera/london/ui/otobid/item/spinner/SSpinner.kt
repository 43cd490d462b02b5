/*
 * Draws a tappable dropdown-style field. With no value, the label stands in as the placeholder.
 * Once a value is set, the label moves above it in smaller text, and the value sits on one line
 * beside the spinner icon. A divider follows; it turns to the error color, and an error line
 * appears, when errorState is true. The composable holds no state, so the caller must pass new
 * SSpinnerData to change what is shown.
 */
package com.jalvera.london.ui.otobid.item.spinner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.errorColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.london.R

@Composable
fun SSpinner(data: SSpinnerData) {
    // The click handler is chained after the modifier carried by data and applied to the whole
    // Column. Taps on the label, value, divider or error text all reach onAction. The handler only
    // forwards the tap and opens no menu itself.
    val modifier = data.modifier
        .clickable(
            onClick = { data.onAction() }
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null label and a blank value, both this block and the next are skipped, so only
        // the divider and any error text are drawn.
        if (data.label != null) {
            // Empty value: the label is shown in place of the value
            if (data.textFieldValue.isNullOrBlank()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = data.label,
                        modifier = Modifier.weight(1f),
                        color = if (data.errorState == true) errorColor() else secondaryTextColor(),
                        fontSize = data.textFieldFontSize,
                        fontWeight = FontWeight.Medium,
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.spinner_icon),
                        contentDescription = "",
                        tint = secondaryTextColor()
                    )
                }
            }
        }
        // A whitespace-only value does not take this branch, because the check uses isNullOrBlank
        // like the placeholder branch above.
        if (!data.textFieldValue.isNullOrBlank()) {
            // The label is drawn here at labelFontSize above the value. A null label still adds an
            // empty Text in this spot.
            Text(
                text = data.label ?: "",
                color = if (data.errorState == true) errorColor() else secondaryTextColor(),
                fontSize = data.labelFontSize,
                fontWeight = FontWeight.Normal,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // maxLines = 1 keeps a long value on a single line, and weight(1f) gives it only
                // the space left over, so the icon keeps its place at the right end of the row.
                Text(
                    text = data.textFieldValue.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = primaryTextColor(),
                    fontSize = data.textFieldFontSize,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1
                )
                Icon(
                    painter = painterResource(id = R.drawable.spinner_icon),
                    contentDescription = "",
                    tint = secondaryTextColor()
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = if (data.errorState == true) errorColor() else dividerColor(),
        )
        // When errorState is true, a null errorMessage still produces an empty Text that takes up
        // its 8dp of top padding.
        if (data.errorState == true) {
            Text(
                text = data.errorMessage ?: "",
                modifier = Modifier
                    .padding(top = 8.dp),
                color = errorColor(),
                fontSize = data.errorMessageFontSize,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
