/*
 * Stateless singleton; one instance is shared wherever this state appears.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

object Loading : DateSelectionUiState()
