/*
 * Set whenever a places load reports progress; replaced by Success.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection

object Loading : CityTownSelectionUiState()
