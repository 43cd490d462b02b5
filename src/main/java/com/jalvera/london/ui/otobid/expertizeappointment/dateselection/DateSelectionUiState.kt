/*
 * Sealed state base; every subtype must sit in this package and module.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import com.jalvera.core.ui.BaseUiState

sealed class DateSelectionUiState : BaseUiState()
