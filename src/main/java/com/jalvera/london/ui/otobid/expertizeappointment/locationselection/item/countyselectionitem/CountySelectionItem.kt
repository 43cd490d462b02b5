/*
 * Renders a location section: a fixed header over a row that shows a county name with a "change"
 * link at its end. All content comes from one CountySelectionItemData; the row shows its
 * countyName, and taps on the link call its onChangeClicked. Colors come from theme functions and
 * SColor tokens.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.countyselectionitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.sectionBackground
import com.jalvera.common.components.theme.sectionTitleColor
import com.jalvera.london.R
import com.jalvera.london.ui.theme.white
import com.ixterio.theme.SColor

@Composable
fun CountySelectionItem(data: CountySelectionItemData) {
    Column(
        modifier = Modifier.background(color = sectionBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header text is hardcoded here, while the link label is read from string resources.
        Text(
            text = "İL, İLÇE SEÇİMİ",
            modifier = Modifier.padding(
                start = 16.dp, top = 20.dp,
                bottom = 12.dp
            ),
            style = TextStyle(color = sectionTitleColor(), fontSize = 14.sp, fontWeight = FontWeight.Normal)

        )
        // The background is applied before the padding, so its color also fills the padded area.
        Row(
            modifier = Modifier
                .background(color = SColor.Global.rowBackground)
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null countyName shows as empty text, and weight(1f) takes all leftover width,
            // which keeps the link at the row's end.
            Text(
                text = data.countyName ?: "",
                modifier = Modifier.weight(1f),
                style = TextStyle(color = white, fontSize = 14.sp, fontWeight = FontWeight.Normal)
            )
            // The click lambda is remembered with data as key, so it is rebuilt only when an
            // unequal data arrives; a new onChangeClicked reference makes the data unequal.
            val onCheckBoxClicked = remember(key1 = data) {
                {
                    data.onChangeClicked()
                }
            }
            Text(
                text = stringResource(id = R.string.change),
                modifier = Modifier.clickable(onClick = onCheckBoxClicked),
                style = TextStyle(
                    color = SColor.Primitive.linkText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
