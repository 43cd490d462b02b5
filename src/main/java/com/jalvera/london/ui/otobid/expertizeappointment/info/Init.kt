/*
 * Initial state of the info screen, before any fetch has begun.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info

internal object Init : InfoUiState()
