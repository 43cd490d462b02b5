/*
 * Renders one highlight card from a HighLightItemUIModel as a row with an optional leading label,
 * bold trailing value and small suffix, all in white text over the model's color. Each part is
 * skipped when its field is null, so a model with every text null yields an empty padded card.
 */
package com.jalvera.feature.provehicle.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixterio.theme.SColor

@Composable
fun Highlight(
    modifier: Modifier = Modifier,
    highLightItemUIModel: HighLightItemUIModel
    ) {
    // The card stretches to full width whatever modifier the caller passes, because fillMaxWidth
    // is chained after the caller's modifier.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = highLightItemUIModel.color
        )
    ) {
        Row(
            modifier = Modifier
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f lets the leading text take all width left after the unweighted trailing
            // and suffix texts are measured, which pushes them to the right edge; without a
            // leading text they sit at the start.
            highLightItemUIModel.leading?.let { leading ->
                Text(
                    text = leading,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = SColor.Global.white,
                    fontSize = 14.sp
                )
            }
            // An empty trailing string still produces an empty Text, but the suffix below is then
            // hidden.
            highLightItemUIModel.trailing?.let { trailing ->
                Text(
                    text = trailing,
                    color = SColor.Global.white,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The suffix is only shown next to a non-empty trailing value
            highLightItemUIModel.suffix?.takeIf { !highLightItemUIModel.trailing.isNullOrEmpty() }?.let { suffix ->
                Text(
                    text = suffix,
                    modifier = Modifier
                        .padding(horizontal = 8.dp),
                    color = SColor.Global.white,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        }
    }
}
