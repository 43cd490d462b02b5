/*
 * A state holding a create response that may be null. Its equality follows that response.
 */
package com.jalvera.london.ui.otobid.categoryselection

import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse

data class Success(
    val data: VehicleValuationCreateResponse?,
) : VehicleValuationUiState()
