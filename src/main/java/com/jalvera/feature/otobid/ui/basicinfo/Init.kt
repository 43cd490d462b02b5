/*
 * Singleton state for the basic-info screen before any loading starts.
 */
package com.jalvera.feature.otobid.ui.basicinfo

internal object Init : BasicInfoUiState()
