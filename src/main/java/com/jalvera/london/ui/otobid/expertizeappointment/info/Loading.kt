/*
 * State held while the vehicle information fetch is in progress.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info

internal object Loading : InfoUiState()
