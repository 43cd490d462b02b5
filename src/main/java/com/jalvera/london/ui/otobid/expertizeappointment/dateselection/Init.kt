/*
 * Data-free singleton subtype of the sealed date-selection state.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

object Init : DateSelectionUiState()
