/*
 * Holds the fetched expertise information; data can be null even on success.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info

import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.ExpertiseInformationResponse

internal data class Success(
    val data: ExpertiseInformationResponse?,
) : InfoUiState()
