/*
 * Starting state, held until the first places load emits.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection

object Init : CityTownSelectionUiState()
