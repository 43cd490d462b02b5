package com.jalvera.arch.ui.london.ui.bid.favorite

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.customviews.emptystate.emptyStateMessage
import com.jalvera.common.extensions.testTag

/**
 * Chooses one of three layouts from flags fixed at construction, so a change in either flag needs
 * a new instance to show.
 */
internal class FavoriteBidsScreenContent(
    private val isFirstActiveLoad: Boolean,
    private val allTabsAreEmpty: Boolean,
    private val viewModel: FavoriteBidsViewModel,
    private val context: Context
) {
    /**
     * Checks isFirstActiveLoad before allTabsAreEmpty, so the spinner wins whenever both are true.
     */
    @Composable
    operator fun invoke() = if (isFirstActiveLoad) {
        // Fills the screen with a white background so nothing from behind shows while the first
        // load runs.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .testTag("favorite_bids_screen_box"),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("favorite_bids_screen_progress_bar")
            )
        }
    } else if (allTabsAreEmpty) {
        // Without fillMaxSize, unlike the other two branches, this column takes only the height
        // its children need.
        Column(
            modifier = Modifier
                .testTag("favorite_bids_screen_column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The select-all row is shown only while selecting and when the list has items
            AnimatedVisibility(
                visible = (viewModel.selectedIds.isNotEmpty() || viewModel.selectionMode.value) &&
                    !viewModel.favoriteBids.collectAsState().value.isNullOrEmpty()
            ) {
                // The row stays visible while selectionMode is on even if no id is picked yet, so
                // the checkbox can start a selection.
                Row(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 8.dp, top = 16.dp, bottom = 16.dp)
                        .testTag("favorite_bids_screen_row"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checked state comes from allSelected and is not worked out here from
                    // selectedIds against the list.
                    Checkbox(
                        checked = viewModel.allSelected.value,
                        onCheckedChange = toggleAllSelected(viewModel = viewModel),
                        modifier = Modifier
                            .size(18.dp)
                            .testTag("favorite_bids_screen_checkbox"),
                        colors = CheckboxDefaults.colors(
                            uncheckedColor = colorResource(R.color.checkbox_unchecked),
                            checkedColor = colorResource(R.color.checkbox_checked)
                        )
                    )
                    Text(
                        text = "Tümünü Seç",
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .testTag("favorite_bids_screen_text")
                    )
                    // The weighted spacer takes the free width, pushing the selection actions to
                    // the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // The actions appear only once at least one id is selected, not merely while
                    // selectionMode is on.
                    AnimatedVisibility(visible = viewModel.selectedIds.size > 0) {
                        selectedActions(viewModel, context)
                    }
                }
            }
            // The list always renders in this branch, even when the select-all row above is
            // hidden.
            favoriteBidsList(
                viewModel = viewModel,
                items = viewModel.favoriteBids.collectAsState().value,
                selectedId = viewModel.selectedId.collectAsState().value,
                setSelection = { id -> viewModel.setSelectedId(id) },
                clearSelection = { id -> viewModel.clearSelectedId(id) }
            )
        }
    } else {
        // This branch draws only the static empty-state text, with no select-all row or list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .testTag("favorite_bids_screen_column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            emptyStateMessage(
                title = "Henüz favori aracınız bulunmuyor",
                description = "Favorilerinize araç eklediğinizde bu sayfada görüntüleyebileceksiniz."
            )
        }
    }
}
