/*
 * Sealed root of the valuation states. Its subclasses must be in this package and module.
 */
package com.jalvera.london.ui.otobid.categoryselection

import com.jalvera.core.ui.BaseUiState

sealed class VehicleValuationUiState : BaseUiState()
