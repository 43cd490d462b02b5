/*
 * Root of the sealed screen states the view model publishes.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection

import com.jalvera.core.ui.BaseUiState

sealed class CityTownSelectionUiState : BaseUiState()
