/*
 * Bottom-sheet content that lists sorting options as full-width tappable rows under a sort title,
 * with a primary button below them. Tapping a row first dismisses the sheet and then passes that
 * option's key to onItemClick. The primary button only dismisses, so closing the sheet that way
 * reports no selection.
 */
package com.jalvera.feature.myclassifieds.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.feature.myclassifieds.R
import com.jalvera.feature.myclassifieds.utils.SortingOption
import com.ixterio.theme.fontFamily

/**
 * As a data class, two instances are equal only when their option lists are equal and both
 * callbacks are the same lambda objects.
 */
internal data class ClassifiedFilterBottomSheet(
    val optionsList: List<SortingOption>,
    val onDismissBottomSheet: () -> Unit,
    val onItemClick: (String) -> Unit,
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        SBottomSheetContentLayout(
            titleRes = R.string.my_classifieds_sort_title,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Rows follow the order of optionsList. With an empty list, only the title and
                    // the primary button show.
                    optionsList.forEach { option ->
                        Text(
                            text = stringResource(id = option.label),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    onClick = {
                                        onDismissBottomSheet()
                                        onItemClick(option.key)
                                    },
                                )
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 8.dp,
                                ),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = fontFamily,
                        )
                    }
                }
            },
            onPrimaryClick = onDismissBottomSheet,
            primaryButtonRes = R.string.my_classifieds_sort_button,
        )
    }
}
