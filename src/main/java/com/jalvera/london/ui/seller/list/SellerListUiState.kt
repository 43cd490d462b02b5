/*
 * Sealed subclass of BaseUiState. Its subclasses must live in this package and module, so a when
 * over them can be exhaustive.
 */
package com.jalvera.london.ui.seller.list

import com.jalvera.core.ui.BaseUiState

sealed class SellerListUiState : BaseUiState()
