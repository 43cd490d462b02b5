/*
 * Singleton state marking the basic-info screen as waiting for data.
 */
package com.jalvera.feature.otobid.ui.basicinfo

internal object Loading : BasicInfoUiState()
