/*
 * Renders the body of the registered-cards screen from the current uiState: nothing for Init, a
 * four-row skeleton while a Success state is loading, and otherwise a column with the card list
 * (when it has cards) above a full-width primary button. Card data flows from uiState.value into
 * populateCardList, which hands each index to IndexedItemContent along with the view model,
 * coroutine scope and sheet state given to the constructor. The class keeps no state of its own,
 * so each recomposition reads uiState.value afresh.
 */
package com.jalvera.feature.masterpass.registeredcards

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.skeleton.VerticalGridSkeleton
import com.jalvera.common.components.ui.skeleton.VerticalGridSkeletonData
import com.jalvera.feature.masterpass.R
import com.ixterio.theme.SColor

import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor argument is only passed on: onBack to the BackHandler, the view model, scope
 * and sheet state to the list items, and onCardSelected and the view model to the button action.
 */
internal class RegisteredCardScreenContent(
    private val onBack: () -> Unit,
    private val uiState: State<RegisteredCardsUiState>,
    private val viewModel: RegisteredCardsViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onCardSelected: (path: String?, uniqueCardId: String?) -> Unit
) {

    /**
     * innerPadding comes from the enclosing Scaffold and is applied only to the LazyColumn, not to
     * the spacer or the button.
     */
    @Composable
    fun content(innerPadding: PaddingValues) {
        // Reading uiState.value during composition ties this function to the State, so a new value
        // recomposes it; binding it to state lets each branch smart-cast.
        when (val state = uiState.value) {
            is RegisteredCardsUiState.Init -> Unit
            is RegisteredCardsUiState.Success -> {
                // isLoading wins over everything else in Success: while it is true neither the
                // list nor the button is composed.
                if (state.isLoading) {
                    // One column of four placeholder rows, each 60 dp high.
                    VerticalGridSkeleton(
                        verticalGridSkeletonData = VerticalGridSkeletonData(
                            cellCount = 1,
                            itemCount = 4,
                            itemHeight = 60.dp,
                        ),
                    )
                } else {
                    BackHandler(enabled = false) { onBack() }
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null cardList counts as size 0, so null and an empty list both take
                        // the spacer branch; a list of 3 cards takes the LazyColumn branch.
                        if ((state.cardList?.size ?: 0) > 0) {
                            // weight(1f) gives the list all height the button does not use, so the
                            // button stays at the bottom however many cards there are; because
                            // background comes after the three paddings, the white fill covers
                            // only the area inside them.
                            LazyColumn(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(innerPadding)
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 20.dp)
                                    .background(SColor.Global.white)
                                    .fillMaxWidth(),
                                state = rememberLazyListState(),
                            ) {
                                // populateCardList is an extension on LazyListScope, so it runs
                                // with this LazyColumn's builder as its receiver.
                                populateCardList(
                                    success = state,
                                    model = viewModel,
                                    scope = coroutineScope,
                                    state = sheetState,
                                )
                            }
                        } else {
                            // The weight pushes the primary button to the bottom of the column when
                            // no list is shown; a shown list takes that space itself.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        // The action first calls trackAddNewCardClick and then reads
                        // registeredCardArg, so the path and id passed to onCardSelected come from
                        // the view model after that call; either may be null.
                        PrimaryButton(
                            data = PrimaryButtonData(
                                label = stringResource(R.string.registered_cards_primary_button),
                                action = {
                                    viewModel.trackAddNewCardClick()
                                    onCardSelected(
                                        viewModel.registeredCardArg?.path,
                                        viewModel.registeredCardArg?.uniqueTrackId,
                                    )
                                },
                            ).apply {
                                // The modifier is set on the data object after construction
                                // through apply: 16 dp on every side, then full width.
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 16.dp)
                                    .fillMaxWidth()
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Being a private companion, populateCardList can be called only from inside this class.
     */
    private companion object {
        /**
         * Adds one lazy item per card, each built by constructing an IndexedItemContent and
         * invoking it with that item's LazyItemScope and index.
         */
        fun LazyListScope.populateCardList(
            success: RegisteredCardsUiState.Success,
            model: RegisteredCardsViewModel,
            scope: CoroutineScope,
            state: ModalBottomSheetState,
        ) {
            // orEmpty turns a null cardList into zero items, though the caller only reaches here
            // when the list has at least one card.
            val list = success.cardList.orEmpty()
            // LazyColumn keys must be unique; every card with a null uniqueId is keyed by its
            // index instead.
            items(
                count = list.size,
                key = { index -> list[index].uniqueId ?: index },
            ) { index ->
                IndexedItemContent(
                    items = list,
                    viewModel = model,
                    coroutineScope = scope,
                    modalSheetState = state,
                )(this, index)
            }
            // An empty item with no content and no key follows the cards, so the list holds
            // list.size + 1 entries.
            item {}
        }
    }
}
