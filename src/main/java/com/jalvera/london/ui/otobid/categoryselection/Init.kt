/*
 * A data-free VehicleValuationUiState. All uses share its single instance.
 */
package com.jalvera.london.ui.otobid.categoryselection

object Init : VehicleValuationUiState()
