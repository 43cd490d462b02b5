/*
 * Sealed base of the seller list screen states, built on the shared BaseUiState.
 */
package com.jalvera.feature.london.ui.seller.list

import com.jalvera.core.ui.BaseUiState

sealed class SellerListUiState : BaseUiState()
