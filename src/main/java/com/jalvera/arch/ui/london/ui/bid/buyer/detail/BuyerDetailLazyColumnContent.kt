/*
 * Renders the buyer detail body as one lazy list of four items, each handing off to a section
 * composable on the supplied screen in a fixed order: header, info, detail, action. The list
 * state, bottom sheet state and sheet-type holder are passed in once and kept for every
 * recomposition. Only the action section gets the sheet state and type.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalvera.common.extensions.testTag

internal class BuyerDetailLazyColumnContent(
    private val state: LazyListState,
    private val screen: BuyerDetailScreen,
    private val bottomSheetState: ModalBottomSheetState,
    private val bottomSheetType: MutableState<BuyerDetailScreen.BuyerDetailSheetType>
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Padding comes before the background, so the caller's insets stay outside the white area.
        // The test tag lets UI tests find the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(it)
                .background(Color.White)
                .testTag("buyer_detail_screen_lazy_column"),
            state = state,
            reverseLayout = false
        ) {
            item {
                screen.HeaderSection()
            }

            item {
                screen.InfoSection()
            }

            item {
                screen.DetailSection()
            }

            // The last section can open the bottom sheet with a given sheet type
            item {
                // The same MutableState is passed on, so a sheet type set here can be read by
                // anything else holding it.
                screen.ActionSection(bottomSheetState,bottomSheetType)
            }
        }
    }
}
