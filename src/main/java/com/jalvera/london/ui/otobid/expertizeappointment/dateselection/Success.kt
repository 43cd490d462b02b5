/*
 * Success state carrying the date-time response, which may still be null.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import com.jalvera.london.data.remote.model.otobid.response.DateTimeSelectResponse

data class Success(
    val data: DateTimeSelectResponse?,
) : DateSelectionUiState()
