/*
 * Models the notification preferences screen as loaded groups carrying snackbar,
 * update-in-progress and pending-change flags, an empty result, or loading.
 */
package com.jalvera.feature.notificationpreferences

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.notificationpreferences.model.response.NotificationPreferenceGroupsDomainModel

/**
 * Because the class is sealed, these three cases form a closed set, and a when over them needs no
 * else branch.
 */
sealed class NotificationPreferencesUiState : BaseUiState() {
    data class Success(
        val groupList: List<NotificationPreferenceGroupsDomainModel>,
        val snackbarShowState: Boolean,
        val isUpdating: Boolean,
        val hasAnyChanges: Boolean
    ) : NotificationPreferencesUiState()

    data object Empty : NotificationPreferencesUiState()
    data object Loading : NotificationPreferencesUiState()
}
