/*
 * Shows one single-choice filter option as a 40dp row with a title and a radio button, and below
 * it an optional subtitle row with an icon. Whether it is selected is read from the item type's
 * value. A tap on the row or on the radio button sends the same change through changeFilterModel,
 * so the caller owns the state.
 */
package com.jalvera.feature.mostfavorite.view.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor2
import com.jalvera.feature.mostfavorite.R
import com.jalvera.feature.mostfavorite.model.filter.FilterSubItemModel
import com.jalvera.feature.mostfavorite.model.filter.SingleSelectionItemType
import com.ixterio.theme.SColor

@Composable
fun SingleSelectionItemTypeView(
    subItemModel: FilterSubItemModel,
    changeFilterModel: (FilterSubItemModel, Any?) -> Unit
) {
    // Precondition: the sub-item's itemType must be a SingleSelectionItemType, or this cast throws
    // ClassCastException.
    val itemType = subItemModel.itemType as SingleSelectionItemType
    // A null value or a null selected both count as unselected, because only an exact true passes
    // the comparison.
    val isSelected = itemType.value?.selected == true

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The whole row is selectable, so taps anywhere in it work. It passes null as the new
        // value and leaves the resulting state to the callback.
        Row(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .selectable(
                    selected = isSelected,
                    onClick = { changeFilterModel(subItemModel, null) }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = itemType.itemTitle ?: R.string.single_selection_default_title),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                color = paletteColor2
            )
            // The weighted spacer takes all the leftover width, which pushes the radio button to
            // the end of the row.
            Spacer(
                Modifier
                    .weight(1f)
            )
            // This uses the same callback as the row, so both taps give the same change.
            RadioButton(
                selected = isSelected,
                onClick = { changeFilterModel(subItemModel, null) },
                modifier = Modifier.size(24.dp)
            )
        }

        // The subtitle row is composed only when itemSubTitle is non-null.
        itemType.itemSubTitle?.let { subTitle ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = itemType.itemSubIcon ?: R.drawable.single_selection_default_icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = SColor.Primitive.subtitleColor()
                )
                Text(
                    text = stringResource(id = subTitle.toInt()),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = SColor.Primitive.subtitleColor()
                )
            }
        }
    }
}
