/*
 * Renders a one-line search row: a leading icon, a text field and, while text is present, a clear
 * icon over the field's end. The field shows only the query passed in; edits and clears are
 * written into the view model's searchQueryFlow. The new text appears only when a new query
 * reaches this class. The Done key hides the software keyboard through the given TextInputService.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R as LondonR
import com.jalvera.feature.london.ui.components.sessioncard.NoPaddingTextField
import com.ixterio.theme.SColor

/**
 * Class responsible for rendering the search field for bidding.
 *
 * @param query The current search query.
 * @param textInputService The text input service for handling keyboard actions.
 * @param viewModel The ViewModel associated with the search functionality.
 */
class BidSearchField(
    private val query: String,
    private val focusRequester: FocusRequester,
    private val textInputService: TextInputService?,
    private val viewModel: AuctionListViewModel
) {
    /**
     * Builds the row from the current query on each composition; the layout changes between empty
     * and non-empty text because of the clear icon and the field's end padding.
     */
    @Composable
    fun renderSearchField() {
        // The sizes are plain floats and are turned into dp where they are used, so one value sets
        // both the padding and the icon dimensions.
        val paddingSmall = 10f
        val iconSize = 16f

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.i0),
                contentDescription = "",
                tint = com.jalvera.common.components.theme.paletteColor11,
                modifier = Modifier
                    .padding(start = paddingSmall.dp)
                    .size(size = iconSize.dp)
                    .withTestTag(AuctionListScreenTestTags.AuctionSearchIcon)
            )
            // The Box lets the clear icon sit on top of the text field, aligned to its centre end,
            // instead of taking a separate slot in the Row.
            Box(contentAlignment = Alignment.TopStart) {
                NoPaddingTextField(
                    modifier = Modifier
                        .padding(
                            start = paddingSmall.dp,
                            top = paddingSmall.dp,
                            end = if (query.isNotEmpty()) 28.dp else paddingSmall.dp,
                            bottom = paddingSmall.dp
                        )
                        .fillMaxWidth()
                        .focusRequester(focusRequester = focusRequester)
                        .withTestTag(AuctionListScreenTestTags.AuctionSearchTextField),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            hideKeyboard(textInputService, this)
                        }
                    ),
                    hint = stringResource(LondonR.string.E0),
                    onValueChange = { updateSearchText(viewModel = viewModel, text = it) },
                    value = query,
                    textColor = SColor.Global.getInputTextColor()
                )
                // The clear icon exists only while query is non-empty, matching the wider end
                // padding above.
                if (query.isNotEmpty()) {
                    Icon(
                        painter = painterResource(id = R.drawable.Z),
                        contentDescription = "bid_search_clear_icon",
                        tint = com.jalvera.common.components.theme.paletteColor11,
                        modifier = Modifier
                            .padding(end = paddingSmall.dp)
                            .size(size = iconSize.dp)
                            .align(alignment = Alignment.CenterEnd)
                            .clickable(
                                onClick = { clearSearch(viewModel) }
                            )
                            .withTestTag(AuctionListScreenTestTags.AuctionSearchClearIcon)
                    )
                }
            }
        }
    }

    /**
     * A null service means pressing Done does nothing; otherwise the software keyboard is hidden
     * and the text is left unchanged.
     */
    private fun hideKeyboard(textInputService: TextInputService?, actionScope: KeyboardActionScope) {
        textInputService?.hideSoftwareKeyboard()
    }

    /**
     * Each edit replaces searchQueryFlow's value with the field's whole new text, not a single
     * typed character.
     */
    private fun updateSearchText(viewModel: AuctionListViewModel, text: String) {
        viewModel.searchQueryFlow.value = text
    }

    /**
     * Clearing empties the query first and then sets showResultsFlow to true, so both flows change
     * in the same click.
     */
    private fun clearSearch(viewModel: AuctionListViewModel) {
        viewModel.searchQueryFlow.value = ""
        viewModel.showResultsFlow.value = true
    }
}
