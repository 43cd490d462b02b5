package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.DividerColor
import com.jalvera.common.components.theme.PrimaryTextColor
import com.jalvera.common.components.theme.SecondaryTextColor
import com.jalvera.common.components.theme.TertiaryTextColor

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun KeyValueVerticalItem(
    bidAttrs: BidAttrs,
    hideDivider: Boolean? = false,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weights split the row 1.3 to 1, giving the title block about 57% of the width. When
        // value is null, this block takes the whole row.
        androidx.compose.foundation.layout.FlowRow(
            modifier = Modifier
                .weight(1.3f),
            maxItemsInEachRow = Int.MAX_VALUE,
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top
        ) {
            bidAttrs.title?.let {
                Text(
                    text = it,
                    color = PrimaryTextColor,
                    fontSize = 14.sp
                )
            }
            bidAttrs.subTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 1.dp),
                    color = TertiaryTextColor,
                    fontSize = 11.sp
                )
            }
        }
        // Value followed by its unit, if any
        bidAttrs.value?.let {
            // The value is kept to one line and cut with an ellipsis, so long values never push
            // the row taller.
            Text(
                text = "${bidAttrs.value} ${bidAttrs.unit ?: ""}",
                modifier = Modifier.weight(1f),
                color = PrimaryTextColor,
                fontSize = 14.sp,
                textAlign = TextAlign.End,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
    // An explicit null for hideDivider throws here; only the default or false draws the divider.
    if (!hideDivider!!) HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .fillMaxWidth(),
        color = DividerColor
    )
}

@Composable
private fun KeyValueHorizontalItem(
    pair: Pair<String?, String?>,
    showFullWidthDivider: Boolean? = false
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 4.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Either half of the pair may be null. Only the non-null half is drawn, and the divider is
        // drawn even if both are null.
        pair.first?.let {
            Text(
                text = it,
                color = SecondaryTextColor,
                fontSize = 14.sp
            )
        }
        pair.second?.let {
            Text(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 1.dp),
                text = it,
                color = PrimaryTextColor,
                fontSize = 14.sp
            )
        }
    }
    // Null or false gives a divider inset 16dp on each side. Only true gives the edge-to-edge
    // divider.
    if (showFullWidthDivider != true) HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 2.dp)
            .height(1.dp)
            .fillMaxWidth(),
        color = DividerColor
    )
    else HorizontalDivider(
        modifier = Modifier
            .padding(top = 2.dp)
            .height(1.dp)
            .fillMaxWidth(),
        color = DividerColor
    )
}
