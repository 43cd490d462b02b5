/*
 * Sealed base for seller detail screen states, built on BaseUiState.
 */
package com.jalvera.london.ui.seller.detail

import com.jalvera.core.ui.BaseUiState

sealed class SellerDetailUiState : BaseUiState()
