/*
 * Closed set of states that the expertise appointment info screen can show.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info

import com.jalvera.core.ui.BaseUiState

sealed class InfoUiState : BaseUiState()
