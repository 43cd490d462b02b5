package com.jalvera.feature.notificationpreferences

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.notificationpreferences.model.response.NotificationPreferencesDomainModel

/**
 * Loading and Empty carry no data; only Success holds the groups and flags.
 */
internal sealed class NotificationPreferencesUiState : BaseUiState() {
    data class Success(
        val groupList: List<NotificationPreferencesDomainModel?>,
        val snackbarShowState: Boolean,
        val isUpdating: Boolean,
        val hasAnyChanges: Boolean
    ) : NotificationPreferencesUiState()

    data object Empty : NotificationPreferencesUiState()
    data object Loading : NotificationPreferencesUiState()
}
