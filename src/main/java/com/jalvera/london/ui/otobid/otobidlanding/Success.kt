/*
 * Success UI state for the landing screen, wrapping the loaded content, which may be null.
 */
package com.jalvera.london.ui.otobid.otobidlanding

import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.OtobidInformationResponse

data class Success(val otobidInformationResponse: OtobidInformationResponse?) : OtobidLandingUiState()
