/*
 * Sealed root of the basic-info screen states, so each state subclass is declared here.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import com.jalvera.core.ui.BaseUiState

sealed class BasicInfoUiState : BaseUiState()
