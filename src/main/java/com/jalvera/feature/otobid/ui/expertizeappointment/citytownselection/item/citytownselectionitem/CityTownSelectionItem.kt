/*
 * Renders one city or town choice as a title line above a row holding the info text and a small
 * trailing icon. Whether info is non-empty decides both behavior and look. With text present, the
 * column is clickable and the title uses paletteColor2. With null or empty info, clicks are
 * disabled and the title turns paletteColor15. Accepted clicks pass through a private handler to
 * the item's own callback.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.citytownselectionitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor2
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun CityTownSelectionItem(data: CityTownSelectionItemData) {
    // Background is set before padding, so the 16 dp top gap stays white. Clickable is set after
    // padding, so that gap does not react to taps.
    Column(
        modifier =
            Modifier
                .background(SColor.Global.white)
                .padding(top = 16.dp)
                .clickable(
                    enabled = data.info.orEmpty().isNotEmpty(),
                ) {
                    onCityTownItemClick(data)
                },
    ) {
        // A null title shows as an empty line. For example, info "x" gives paletteColor2, while
        // info null or "" gives paletteColor15.
        Text(
            text = data.title.orEmpty(),
            modifier = Modifier.padding(horizontal = 16.dp),
            style =
                STypography.Surface.textStyle.copy(
                    color =
                        if (data.info.orEmpty().isNotEmpty()) {
                            paletteColor2
                        } else {
                            paletteColor15
                        },
                ),
        )

        Row(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
        ) {
            // weight(1f) gives the text all the width the fixed 12 by 6 dp icon does not use,
            // which keeps the icon at the row's end. The icon still shows when info is empty.
            Text(
                text = data.info.orEmpty(),
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(1.dp),
                color = SColor.Primitive.primary,
                style = STypography.Surface.textStyle,
            )
            Icon(
                painter = painterResource(id = R.drawable.a),
                contentDescription = "",
                modifier =
                    Modifier
                        .width(12.dp)
                        .height(6.dp),
                tint = SColor.Alpha.Black.black80,
            )
        }
    }
}

/**
 * Reached only while info is non-empty, because the clickable above is disabled otherwise.
 */
private fun onCityTownItemClick(data: CityTownSelectionItemData) {
    data.onItemClicked.invoke()
}
