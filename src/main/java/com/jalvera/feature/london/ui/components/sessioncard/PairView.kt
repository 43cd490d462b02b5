/*
 * Renders one key/value line as a full-width Row, with the key on the left and the value pushed to
 * the right by SpaceBetween. Either text is left out entirely when its field is null, so a pair
 * with only a value shows just that value.
 */
package com.jalvera.feature.london.ui.components.sessioncard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.STypography

@Composable
fun PairView(
    modifier: Modifier = Modifier,
    pair: PairUIModel
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .withTestTag(PairViewTestTags.PAIR_VIEW_PARENT),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        // Weight 1f makes the key measured after the value, so it takes only the width the value
        // leaves, and the 32dp end padding keeps the two apart.
        pair.key?.let {
            Text(
                text = it,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 32.dp)
                    .withTestTag(PairViewTestTags.PAIR_VIEW_KEY),
                color = getPaletteColor15(),
                style = STypography.Surface.keyTextStyle(),
            )
        }

        pair.value?.let {
            Text(
                text = it,
                modifier = Modifier.withTestTag(PairViewTestTags.PAIR_VIEW_VALUE),
                color = if (pair.enable == true) getPaletteColor11() else getPaletteColor15(),
                style = STypography.Surface.valueTextStyle(),
            )
        }
    }
}
