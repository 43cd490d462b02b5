/*
 * Renders a radio-group tile that lists the communication types from a successfully loaded rating
 * page, shown only once a score exists. The tile's title and description come from the page
 * component's service-type texts. The row whose name equals the model's current communication name
 * is marked selected. Tapping a row writes a copy of the current model, holding the new
 * communication, into the view model's uiModelFlow.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.data.corporaterating.remote.response.Communication
import com.jalvera.data.corporaterating.remote.response.CommunicationName
import com.jalvera.feature.corporaterating.components.RadioGroupTileItem
import com.jalvera.feature.corporaterating.components.RadioGroupTileItemUIModel
import com.jalvera.feature.corporaterating.components.RadioGroupTileListItem
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel.CorporateRatingUIModel

internal class CommunicationTypesItem(
    private val uiState: CorporateRatingGetUIState,
    private val viewModel: CorporateRatingCreateViewModel,
    private val uiModelState: State<CorporateRatingUIModel?>,
) {

    @Composable
    fun communicationTypesItem(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
        if (uiModelState.toUiModel()?.score != null) {

            // Each cast assumes uiState is Success; any other state throws ClassCastException, so
            // this item must only be composed after a successful load.
            val uiModel = (uiState as CorporateRatingGetUIState.Success).data
            val communicationTypes = uiModel?.communicationTypes
            val byTitle = (uiState as CorporateRatingGetUIState.Success).data?.nowRatePageComponent?.properties?.serviceTypeTitle1Text
            val withTitle = (uiState as CorporateRatingGetUIState.Success).data?.nowRatePageComponent?.properties?.serviceTypeTitle2Text

            RadioGroupTileItem(
                radioGroupTileItemUIModel = RadioGroupTileItemUIModel(
                    title = byTitle,
                    desc = withTitle,
                    itemList = communicationTypes?.map {
                        // Each entry is displayed by its enum name and keyed by its key; the key
                        // is what the click handler uses to rebuild the selection.
                        RadioGroupTileListItem(
                            value = it.name?.name,
                            key = it.key,
                            selected = it.name == uiModelState.toUiModel()?.communication?.name,
                        )
                    },
                ),
                onClicked = {
                    onCommunicationSelected(viewModel, uiModelState, it)
                },
            )
        }
    }

    /**
     * The tapped item's key goes through CommunicationName.fromKey, replacing any previous
     * communication; if the model read is null, the safe call stores null in the flow.
     */
    private fun onCommunicationSelected(
        viewModel: CorporateRatingCreateViewModel,
        uiModelState: State<CorporateRatingUIModel?>,
        selected: RadioGroupTileListItem,
    ) = with(viewModel) {
        // copy keeps the score and the other fields, so choosing a communication never resets the
        // rating already given.
        uiModelFlow.value = uiModelState.toUiModel()?.copy(
            communication = Communication(
                name = CommunicationName.fromKey(selected.key),
            ),
        )
    }
}
