package com.jalvera.feature.offer.list.flow.model

/**
 * A view model whose list can be loaded again; each screen's view model overrides the one it uses.
 */
interface ViewModelState {
    fun refresh() {}

    fun fetchInitialOffers() {}

    fun loadOffers() {}
}
