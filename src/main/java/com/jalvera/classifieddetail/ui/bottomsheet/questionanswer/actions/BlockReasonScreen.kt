/*
 * Renders a scrollable bottom-sheet list in which the user picks one BlockReasonType and then
 * confirms or cancels. The screen keeps no selection of its own. The caller passes in the current
 * value, receives row taps through onSelectedItemChanged, and must recompose with the new value
 * for the highlight to move. A pinned header, one row per reason and a two-button footer all live
 * in one LazyColumn.
 */
@file:JvmName("BlockReasonScreenContentKt")

package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.containerComponents.bottomsheetheader.BottomSheetHeader
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.BlockReasonType
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItem
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItemData
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor

/**
 * Bottomsheet Screen of reasons for when users want to block questions
 *
 * @param selectedBlockReasonType: the currently selected BlockReasonType, if any
 * @param onSelectedItemChanged: Callback for when a reason item is clicked
 * @param actionButtonClick: Callback for the action button
 * @param cancelClick: Callback for the cancel button
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BlockReasonScreen(
    selectedBlockReasonType: BlockReasonType? = null,
    onSelectedItemChanged: (BlockReasonType) -> Unit,
    actionButtonClick: () -> Unit,
    cancelClick: () -> Unit,
) {
    // Captured once so each reason row can resolve its label through getString.
    val context = LocalContext.current
    // Remembered so the scroll position survives recompositions, such as the one that follows each
    // selection change.
    val listState = rememberLazyListState()
    LazyColumn(modifier = Modifier
        .fillMaxWidth()
        .withTag("classified_detail_category_breadcrumb_bottom_sheet"), state = listState) {

        // stickyHeader requires the ExperimentalFoundationApi opt-in declared above. It keeps the
        // title pinned while the reason rows scroll beneath it.
        stickyHeader {
            BottomSheetHeader(title = stringResource(id = R.string.Q)) {  }
        }

        // Emits one row per enum constant, in declaration order. Because this when is used as an
        // expression, it must be exhaustive, so adding a constant will not compile until it gets a
        // label here.
        items(BlockReasonType.values()) { reason ->
            val mockText = when (reason) {
                BlockReasonType.ADVERTISING -> context.getString(R.string.R)
                BlockReasonType.DIRECTING_OTHER_SITES -> context.getString(R.string.S)
                BlockReasonType.OFFENSIVE_MESSAGE -> context.getString(R.string.U)
                BlockReasonType.FRAUD -> context.getString(R.string.T)
            }
            // When the selection is null, no row matches. When FRAUD is passed, only the FRAUD row
            // is marked selected.
            val isSelected = reason == selectedBlockReasonType
            // The data object and the second argument both receive the same isSelected value, so
            // the two always agree.
            InfoRadioButtonItem(
                InfoRadioButtonItemData(
                    title = mockText,
                    isSelected = isSelected
                ).apply {
                    // The modifier is assigned after construction through apply, so it must be a
                    // mutable property of the data object.
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp)
                },
                isSelected,
                rowClick = { onSelectedItemChanged(reason) }
            )
        }

        // The footer is an ordinary list item, so it scrolls in after the last reason instead of
        // staying pinned.
        item {
            Spacer(modifier = Modifier.height(8.dp))
            HorizontalDivider(
                thickness = 1.dp,
                color = paletteColor17
            )

            // Both buttons use weight 1f, so they split the row width equally. Their 4dp end and
            // start paddings leave an 8dp gap between them.
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Calls cancelClick without looking at the current selection.
                OutlinedButton(
                    onClick = { cancelClick() },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(1.dp, SColor.Primitive.borderColor),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(
                        text = stringResource(R.string.V),
                        color = SColor.Primitive.titleColor,
                        textAlign = TextAlign.Center
                    )
                }

                // Stays enabled even when nothing is selected, so actionButtonClick can fire while
                // selectedBlockReasonType is still null.
                Button(
                    onClick = { actionButtonClick() },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF1064BC)
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(
                        text = stringResource(R.string.W),
                        color = Color.White
                    )
                }
            }
        }
    }
}
