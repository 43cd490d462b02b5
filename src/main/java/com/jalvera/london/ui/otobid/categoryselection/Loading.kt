/*
 * A data-free singleton state. Its equality is by identity, since only one instance exists.
 */
package com.jalvera.london.ui.otobid.categoryselection

object Loading : VehicleValuationUiState()
