package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.favoritenotificationpreferences.model.FavoriteNotificationPreferencesDomainModel

/**
 * Sealed so every state is a listed subclass; a `when` over it needs no else branch, and Success
 * is currently the only case.
 */
sealed class FavoriteNotificationPreferencesUiState : BaseUiState() {

    /**
     * All flags default to false and preferences to null, so Success() with no arguments is the
     * state before any load.
     */
    data class Success(
        val isLoading: Boolean = false,
        val isProcessing: Boolean = false,
        val showError: Boolean = false,
        val preferences: FavoriteNotificationPreferencesDomainModel? = null,
        val isSaved: Boolean = false,
        val navigateBack: Boolean = false,
    ) : FavoriteNotificationPreferencesUiState() {
        /**
         * A finished save is announced to the caller as it closes the screen.
         */
        val showSuccessMessage: Boolean get() = isSaved
    }

}
