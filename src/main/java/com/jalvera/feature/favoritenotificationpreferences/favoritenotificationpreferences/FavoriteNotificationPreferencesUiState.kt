package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.favoritenotificationpreferences.model.FavoriteNotificationPreferencesDomainModel

/**
 * Sealed so every state is a listed subclass; a `when` over it needs no else branch, and Success
 * is currently the only case.
 */
sealed class FavoriteNotificationPreferencesUiState : BaseUiState() {

    /**
     * All flags default to false and both preferences to null, so Success() with no arguments is
     * the state before any load.
     */
    data class Success(
        val initialized: Boolean = false,
        val loading: Boolean = false,
        val error: Boolean = false,
        val preference: FavoriteNotificationPreferencesDomainModel? = null,
        val newPreference: FavoriteNotificationPreferencesDomainModel? = null,
        val updateCompleted: Boolean = false,
    ) : FavoriteNotificationPreferencesUiState()

}
