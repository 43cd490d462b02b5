/*
 * Builds the filter panel as one lazy column. Each filter container becomes an upper-cased title
 * with an underline, followed by its optional section subtitles and its sub-item rows, and the
 * apply button sits in a sticky header. Sub-items go to the single-selection or editable-area view
 * according to the runtime type of itemType. The same changeFilterModel callback is passed
 * unchanged to every sub-item view, so all edits go back to the caller.
 */
package com.jalvera.feature.mostfavorite.view.filter

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor21
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.feature.mostfavorite.R
import com.jalvera.feature.mostfavorite.model.filter.EditableAreaItemType
import com.jalvera.feature.mostfavorite.model.filter.FilterContainerModel
import com.jalvera.feature.mostfavorite.model.filter.FilterSubItemModel
import com.jalvera.feature.mostfavorite.model.filter.SingleSelectionItemType
import com.ixterio.theme.SColor

/**
 * A null filterList produces no filter items, so only the button header is shown. The caller owns
 * the list and any state changes reported through changeFilterModel.
 */
@Composable
fun FilterOptionContainer(
    filterList: List<FilterContainerModel>? = null,
    changeFilterModel: (FilterSubItemModel, data: Any?) -> Unit,
    actionButtonClick: () -> Unit,
) {
    // Read once here and passed to the list builder, which only uses it inside the button's click
    // handler, where composition locals cannot be read.
    val focusManager = LocalFocusManager.current

    // imePadding and navigationBarsPadding keep the list contents clear of the on-screen keyboard
    // and the system navigation bar.
    LazyColumn(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding()
            .defaultMinSize(minHeight = 1.dp)
            .background(Color.White)
    ) {
        buildFilterList(filterList, changeFilterModel, focusManager, actionButtonClick)
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.buildFilterList(
    filterList: List<FilterContainerModel>?,
    changeFilterModel: (FilterSubItemModel, data: Any?) -> Unit,
    focusManager: FocusManager,
    actionButtonClick: () -> Unit
) {
    // The count falls back to 0 for a null list, and the entry is fetched by index. Everything a
    // container renders, including all of its sections and sub-items below, belongs to this single
    // lazy item, so its sub-items are not laid out lazily one by one.
    items(filterList?.size ?: 0) {
        val model = filterList?.get(it)

        // This column holds only the title and the underline. The subtitles emitted below sit
        // outside its 16.dp horizontal padding and apply their own.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(model?.filterTitle ?: 0).uppercase(),
                color = SColor.Primitive.titleTextColor(),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )

            HorizontalDivider(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth(),
                color = paletteColor21
            )
        }

        // A section without a subtitle renders only its sub-items, and a null filterItemList or
        // subItemList renders nothing at that level.
        model?.filterItemList?.forEach { filterSection ->
            filterSection.subTitle?.let { subTitleRes ->
                Text(
                    text = stringResource(subTitleRes),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = SColor.Primitive.titleTextColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            // The choice is made on the runtime class of itemType. Item types other than the two
            // handled here emit nothing.
            filterSection.subItemList?.forEach { subItem ->
                when (subItem.itemType) {
                    is SingleSelectionItemType -> {
                        SingleSelectionItemTypeView(
                            subItemModel = subItem,
                            changeFilterModel = changeFilterModel
                        )
                    }

                    is EditableAreaItemType -> {
                        EditableAreaItemTypeView(
                            subItem,
                            changeFilterModel
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }.also {
        // This header is added after all filter items, so it is the last entry in list order. It
        // is emitted even when filterList is null or empty.
        stickyHeader {
            SDivider(SDividerData())

            // On click, focus is cleared with force set to true before actionButtonClick runs, so
            // a focused editable field has already lost focus when the caller acts.
            Button(
                onClick = {
                    focusManager.clearFocus(true)
                    actionButtonClick()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF1064BC),
                ),
                contentPadding = PaddingValues(0.dp),
                content = {
                    Text(
                        text = stringResource(R.string.title_filter_option).uppercase(),
                        modifier = Modifier
                            .padding(0.dp),
                        color = paletteColor21,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 20.sp
                    )
                }
            )
        }
    }
}
