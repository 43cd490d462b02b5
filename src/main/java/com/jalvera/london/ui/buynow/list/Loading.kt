package com.jalvera.london.ui.buynow.list

/**
 * A request for the list is running; loading is true when a pull-to-refresh started it, which
 * drives the refresh indicator.
 */
internal data class Loading(val loading: Boolean) : BuyNowListUiState()
