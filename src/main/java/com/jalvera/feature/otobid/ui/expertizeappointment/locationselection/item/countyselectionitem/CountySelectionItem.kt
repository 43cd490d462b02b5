/*
 * Draws a titled section that shows the chosen county name next to a clickable change link. All
 * content comes from CountySelectionItemData. Tapping the link only invokes its onChangeClicked
 * callback, so whoever builds the data decides what the tap does.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.countyselectionitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.feature.otobid.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun CountySelectionItem(
    data: CountySelectionItemData
) {
    Column(
        modifier = Modifier.background(color = SColor.Global.Helper.helper),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Header sits on the helper background above the white row and keeps a 16dp start padding,
        // so it lines up with the row content below.
        Text(
            text = "İL, İLÇE SEÇİMİ",
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 12.dp),
            style = STypography.Surface.sectionTitle.copy(color = paletteColor15)
        )

        // Background comes before padding in the chain, so the white fill also covers the 8dp/16dp
        // padded area.
        Row(
            modifier = Modifier
                .background(color = SColor.Global.white)
                .padding(vertical = 8.dp, horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null countyName is shown as empty text. weight(1F) gives the name all the width
            // the link does not use, which pushes the link to the end.
            Text(
                text = data.countyName ?: "",
                modifier = Modifier
                    .weight(
                        1F
                    ),
                style = STypography.Surface.body.copy(paletteColor19)
            )

            // Only this label is clickable, not the whole row.
            Text(
                text = stringResource(R.string.change),
                modifier = Modifier.clickable(
                    onClick = {
                        data.onChangeClicked()
                    }
                ),
                style = STypography.Surface.bodyLink.copy(color = SColor.Primitive.link)
            )
        }
    }
}
