/*
 * Declares the sealed base type for the buy now list UI states.
 */
package com.jalvera.london.ui.buynow.list

import com.jalvera.core.ui.BaseUiState

sealed class BuyNowListUiState : BaseUiState()
