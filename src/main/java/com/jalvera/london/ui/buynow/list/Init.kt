/*
 * Declares the initial state of the buy now list, which holds no data.
 */
package com.jalvera.london.ui.buynow.list

internal object Init : BuyNowListUiState()
