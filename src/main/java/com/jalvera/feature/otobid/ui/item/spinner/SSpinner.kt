/*
 * Draws a clickable dropdown-style field from one SSpinnerData, and tapping anywhere in the column
 * calls data.onAction(). What appears depends on whether textFieldValue is blank. With no value
 * and a non-null label, the label sits inline beside a down-arrow icon. Once a value is present,
 * the label moves above it in labelTextStyle, and the value takes the row with the arrow. A
 * divider always follows, and an error message follows it when errorState is true.
 */
package com.jalvera.feature.otobid.ui.item.spinner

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
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor13
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.feature.otobid.R

@Composable
fun SSpinner(data: SSpinnerData) {
    // The clickable modifier is chained after the caller's modifier, so any padding set in
    // data.modifier lies outside the touch area.
    Column(modifier = data.modifier
        .clickable { data.onAction() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Label shown as placeholder while no value is selected
        if (data.label != null) {
            // If label is non-null but the value is null or blank, the label row is shown; if
            // label is also null, only the divider and any error text render.
            if (data.textFieldValue.isNullOrBlank()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically)
                {
                    // weight(1f) takes the remaining width, which keeps the icon pinned at the
                    // right edge.
                    Text(
                        text = data.label, modifier = Modifier.weight(1f),
                        color = if (data.errorState) getPaletteColor13() else getPaletteColor15(),
                        style = data.textFieldTextStyle
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_down_simple),
                        contentDescription = "",
                        tint = getPaletteColor15(),
                    )
                }
            }
        }
        // This check ignores label, so a value with a null label still renders an empty Text above
        // it.
        if (!data.textFieldValue.isNullOrBlank()) {
            Text(
                text = data.label ?: "",
                color = if (data.errorState) getPaletteColor13() else getPaletteColor15(),
                style = data.labelTextStyle
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // maxLines = 1 keeps a long value from wrapping, so the row height stays fixed.
                Text(
                    text = data.textFieldValue,
                    modifier = Modifier.weight(1f),
                    color = getPaletteColor11(),
                    style = data.textFieldTextStyle,
                    maxLines = 1
                )
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down_simple),
                    contentDescription = "",
                    tint = getPaletteColor15(),
                )
            }
        }
        // The divider uses getPaletteColor13 in error state and getPaletteColor17 otherwise.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = if (data.errorState) getPaletteColor13() else getPaletteColor17()
        )
        // This runs whenever errorState is true, even with a null errorMessage; the empty Text
        // then still adds its 8 dp top padding.
        if (data.errorState) {
            Text(
                text = data.errorMessage ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = getPaletteColor13(),
                style = data.errorMessageTextStyle
            )
        }
    }
}
