/*
 * Sealed root of the basic-info screen states, built on the shared BaseUiState.
 */
package com.jalvera.london.ui.otobid.basicinfo

import com.jalvera.core.ui.BaseUiState

sealed class BasicInfoUiState : BaseUiState()
