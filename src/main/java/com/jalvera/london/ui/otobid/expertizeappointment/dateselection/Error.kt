/*
 * Singleton state with no payload; match it by type, not fields.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

object Error : DateSelectionUiState()
