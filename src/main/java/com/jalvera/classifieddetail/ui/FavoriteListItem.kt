/*
 * Renders one row of the favorite-folder list: a radio button labelled with the folder name, above
 * a thin divider. The class holds the folder list, the close callback, the list state, the view
 * model and four shared mutable states. It passes all of them on to the action objects it builds.
 * A tap on the whole row or on the radio hands the selection of that folder to one of those
 * actions.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.ui.text.input.TextFieldValue
import com.jalvera.classifieddetail.data.remote.model.favorite.MyFavoriteListDetail
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor14
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.radio.SRadioButton
import com.ixterio.component.radio.SRadioData

/**
 * Holds everything a row needs, so the lazy list can call one instance for each index. The four
 * MutableState values are shared with the enclosing screen and are passed on, not read, here.
 */
class FavoriteListItem(
    private val items: List<MyFavoriteListDetail>,
    private val onFavoritePopupClose: () -> Unit,
    private val favoriteListState: FavoriteListState,
    private val viewModel: ClassifiedDetailViewModel,
    private val selectedFavoriteFolderName: MutableState<String?>,
    private val isNewListCreateDelegate: MutableState<Boolean>,
    private val isComingFromPriceHistoryDelegate: MutableState<Boolean>,
    private val valueDelegate: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or the lookup throws; with three folders only
        // 0, 1 and 2 are valid.
        val item = items[index]
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable(
                    onClick = remember(
                        onFavoritePopupClose,
                        favoriteListState,
                        item,
                        viewModel
                    ) {
                        // Remembered on four keys only, so the same action object is reused across
                        // recompositions until the callback, list state, item or view model
                        // changes.
                        ConfirmFavoriteSelectionAction(
                            onDismiss = onFavoritePopupClose,
                            list = favoriteListState,
                            selectedLabel = selectedFavoriteFolderName,
                            detail = item,
                            viewModel = viewModel,
                            expanded = isNewListCreateDelegate,
                            pending = isComingFromPriceHistoryDelegate,
                            note = valueDelegate
                        )
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The radio is always built with selected = false, so no row shows as checked; a null
            // folder name gives an empty label.
            SRadioButton(
                SRadioData(
                    selected = false,
                    label = SLabelData(
                        labelStyle = LabelStyle.Default(
                            primaryColor = getPaletteColor11()
                        ),
                        labelSize = LabelSize.Large,
                        text = item.name ?: ""
                    ),

                    onSelected = remember(
                        onFavoritePopupClose,
                        favoriteListState,
                        item,
                        viewModel
                    ) {
                        // Arguments are positional, so their order must match the
                        // FavoriteSelectedAction constructor.
                        FavoriteSelectedAction(
                            onFavoritePopupClose,
                            favoriteListState,
                            selectedFavoriteFolderName,
                            item,
                            viewModel,
                            isNewListCreateDelegate,
                            isComingFromPriceHistoryDelegate,
                            valueDelegate
                        )
                    }
                ).apply {
                    // Set after construction through apply, giving the radio 24 dp above and
                    // below, inside the row's 16 dp horizontal padding.
                    modifier = Modifier.padding(vertical = 24.dp)
                }
            )
            // A 1 dp, full-width line closes every row, including the last one.
            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = getPaletteColor14()
            )
        }
    }
}
