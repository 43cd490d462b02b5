/*
 * Renders a bottom sheet that lists filter options and reports taps back to the caller. Each row
 * shows the option's title, plus a checkmark when the option is selected. The data class holds the
 * options, a string-resource title and a callback. Content lays out a drag handle, the title, a
 * divider, then a lazy list built by addFilterItems. Each row is drawn by ProFilterItem, and
 * addFilterItems adds the row's position before calling onSelected. Checkmarks come only from each
 * model's isSelected, which nothing here changes, so the caller must update the list for a
 * checkmark to move.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor

/**
 * A null filterList shows an empty list under the header. onSelected receives the tapped model and
 * its index in filterList.
 */
data class ProFilterBottomSheetContent(
    val filterList: List<ProFilterDataModel>?,
    @StringRes val title: Int,
    val onSelected: (ProFilterDataModel, Int) -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background( Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background( paletteColor18, RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp)
            )
            Text(
                text = stringResource(id = title),
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .wrapContentSize(),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = SColor.Primitive.dividerColor
            )
            LazyColumn(modifier = Modifier.padding(bottom = 8.dp)) {
                addFilterItems()
            }
        }
    }

    private fun LazyListScope.addFilterItems() {
        // orEmpty turns a null list into zero rows. The index is the position in filterList, so
        // tapping the third option passes index 2.
        itemsIndexed(filterList.orEmpty()) { index, item ->
            ProFilterItem(item) {
                // ProFilterItem only knows the item, so the index is taken from the enclosing
                // itemsIndexed scope.
                onSelected(it, index)
            }

            // A divider follows every row, including the last one.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = SColor.Primitive.dividerColor
            )
        }
    }

    @Composable
    private fun ProFilterItem(item: ProFilterDataModel, onClick: (ProFilterDataModel) -> Unit) {
        // clickable comes after padding, so the tap area sits inside the 16dp inset and taps on
        // the outer margin are ignored.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable { onClick(item) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item.title,
                color = paletteColor11,
                fontWeight = FontWeight.Bold
            )
            // SpaceBetween keeps the title at the start and pushes the checkmark to the end of the
            // row.
            if (item.isSelected) {

                // The icon is centred vertically, unlike the title, which follows the row's top
                // alignment.
                Icon(
                    painter = painterResource(id = R.drawable.ic_selected),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = SColor.Primitive.checkmarkColor
                )
            }
        }
    }
}
