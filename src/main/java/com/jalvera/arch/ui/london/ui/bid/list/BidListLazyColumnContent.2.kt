package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.jalvera.model.realestateoffice.entity.london.list.AdditionalDisplayPropertiesModel
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import kotlin.Unit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Content builder for the bid list: the service fee item always comes first, then the list body,
 * each as a single lazy item.
 */
internal class BidListLazyColumnContent(
    private val onServiceFeeClicked: () -> Unit,
    private val additionalDisplayPropertiesFlow: StateFlow<AdditionalDisplayPropertiesModel?>,
    private val bidItems: State<List<AuctionModel>?>,
    private val isFirstLoad: Boolean,
    private val appliedFilters: List<FilterOption>?,
    private val searchQuery: MutableStateFlow<String>,
    private val sessionStartTime: String
) : Function1<LazyListScope, Unit> {

    /**
     * Each call adds exactly two items to the scope, so invoking it twice on one scope would
     * duplicate both.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            BidServiceFeeItem(
                onClicked = onServiceFeeClicked,
                additionalDisplayPropertiesFlow = additionalDisplayPropertiesFlow,
                bidItems = bidItems
            )
        }

        // The body is one item rather than one per bid, so the lazy list does not lazily compose
        // individual bids here.
        scope.item {
            BidListBody(
                isFirstLoad = isFirstLoad,
                appliedFilters = appliedFilters,
                searchQuery = searchQuery,
                sessionStartTime = sessionStartTime
            )
        }
    }
}
