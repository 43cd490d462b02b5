/*
 * Draws an optional title above a horizontally scrolling row of cards, both read from one
 * GroupCardItemListData value. The title and the row each appear only when their field is non-null
 * and non-empty. If both are missing, only the outer Column with the data's modifier is drawn.
 * Card taps go to one optional callback.
 */
package com.ixterio.legacy.components.groupcarditemlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.cardlistitem.CardListItem
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.theme.STypography

/**
 * When onCardItemClick is null, card taps still reach CardListItem but are dropped there.
 */
@Composable
fun GroupCardItemList(
    data: GroupCardItemListData,
    onCardItemClick: ((String?) -> Unit)? = null
) {
    // The modifier comes from data.modifier rather than a parameter, so the group's layout travels
    // with its data object.
    Column(
        modifier = data.modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty title skips the Text; a null titleColor falls back to black.
        data.title?.takeIf(String::isNotEmpty)?.let { nonEmptyTitle ->
            Text(
                text = nonEmptyTitle,
                style = STypography.Component.textStyle.copy(
                    color = data.titleColor ?: Color.Black,
                    fontSize = 13.sp
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingValues(start = 16.dp, bottom = 12.dp))
                    .testAutomationTag("info_attribute_items_group_title")
            )
        }
        // The row's 16 dp horizontal content padding lines the first card up with the title's 16
        // dp start padding.
        data.cardList?.takeIf(List<*>::isNotEmpty)?.let { nonEmptyCardList ->
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // Each card's click value, which may be null, is passed unchanged to
                // onCardItemClick.
                items(nonEmptyCardList) { cardListItemData ->
                    CardListItem(
                        data = cardListItemData,
                        onItemClick = { onCardItemClick?.invoke(it) }
                    )
                }
            }
        }
    }
}
