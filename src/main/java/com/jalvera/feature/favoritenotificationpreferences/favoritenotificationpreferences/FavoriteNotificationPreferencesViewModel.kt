/*
 * Holds the state for a screen that shows and edits the notification preferences of one favorited
 * classified. The navigation argument is decoded once from saved state. loadPreferences uses its
 * classifiedId to fetch the preferences, and savePreferences uses its triggerPoint and processType
 * to build the save request. Both methods collect a flow in viewModelScope and fold its loading,
 * success and failure callbacks into one MutableStateFlow, which is exposed read-only as uiState.
 * The state starts with isLoading true, and only the success and catch branches of loadPreferences
 * clear it.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.favoritenotificationpreferences.model.FavoriteNotificationPreferencesDomainModel
import com.jalvera.domain.favoritenotificationpreferences.model.NotificationTypeDomainModel
import com.jalvera.domain.favoritenotificationpreferences.model.ProcessTypeDomainModel
import com.jalvera.domain.favoritenotificationpreferences.model.TriggerPointDomainModel
import com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences.GetFavoriteNotificationPreferences
import com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences.SaveFavoriteNotificationPreferences
import com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.navigation.FavoriteNotificationPreferencesArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class FavoriteNotificationPreferencesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFavoriteNotificationPreferences: GetFavoriteNotificationPreferences,
    private val saveFavoriteNotificationPreferences: SaveFavoriteNotificationPreferences
) : SahiViewModel(savedStateHandle) {

    // The navigation argument is stored as a JSON string under the "arg" key.
    val arg: FavoriteNotificationPreferencesArg? = savedStateHandle.get<String>("arg")?.let { value ->
        val json = Json {
            // Lenient parsing and ignoreUnknownKeys let the stored JSON carry extra fields or
            // looser syntax without failing the decode; with explicitNulls off, a missing nullable
            // field reads as null.
            isLenient = true
            ignoreUnknownKeys = true
            explicitNulls = false
        }
        // Only parseValue is called on this NavType instance. It decodes with the nullable
        // serializer, so a stored JSON null gives a null arg, the same as a missing "arg" key.
        object : NavType<FavoriteNotificationPreferencesArg?>(true) {
            override fun get(bundle: Bundle, key: String): FavoriteNotificationPreferencesArg? =
                bundle.getString(key)?.let { parseValue(it) }

            override fun parseValue(value: String): FavoriteNotificationPreferencesArg? =
                json.decodeFromString(FavoriteNotificationPreferencesArg.serializer().nullable, value)

            override fun put(bundle: Bundle, key: String, value: FavoriteNotificationPreferencesArg?) {
                bundle.putString(key, serializeAsValue(value))
            }

            override fun serializeAsValue(value: FavoriteNotificationPreferencesArg?): String =
                json.encodeToString(FavoriteNotificationPreferencesArg.serializer().nullable, value)
        }.parseValue(value)
    }

    /**
     * The single source of screen state; every callback below changes it only through update and
     * copy, so fields not named in a copy keep their last value.
     */
    private val mutableUiState = MutableStateFlow(FavoriteNotificationPreferencesUiState.Success(isLoading = true))
    val uiState = mutableUiState.asStateFlow()


    /**
     * Does nothing when arg or its classifiedId is null. Each call launches a new collection in
     * viewModelScope.
     */
    fun loadPreferences() {
        arg?.classifiedId?.let { classifiedId ->
            getFavoriteNotificationPreferences(params = GetFavoriteNotificationPreferences.Params(classifiedId))
                .onError {
                    mutableUiState.update { uiState ->
                        uiState.copy(showError = true)
                    }
                }
                .onLoading {
                    // A new load attempt clears any error left from an earlier attempt.
                    mutableUiState.update { uiState ->
                        uiState.copy(
                            isProcessing = true,
                            showError = false
                        )
                    }
                }.onSuccess {
                    // Stores the fetched model and clears every busy and error flag.
                    mutableUiState.update { uiState ->
                        uiState.copy(isLoading = false, isProcessing = false, showError = false, preferences = it)
                    }
                }.catch {
                    // Exceptions thrown by the flow land here and end loading the same way a
                    // failed save does.
                    mutableUiState.update {
                        it.copy(isLoading = false, isProcessing = false, showError = true)
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * savePreferences uses this to turn off both delivery channels.
     */
    fun isNotificationNone(preferences: FavoriteNotificationPreferencesDomainModel): Boolean {
        return preferences.notificationType == NotificationTypeDomainModel.NONE
    }

    /**
     * savePreferences uses this to decide whether to send an alert price.
     */
    fun isPriceDecreaseLimit(preferences: FavoriteNotificationPreferencesDomainModel): Boolean {
        return preferences.notificationType == NotificationTypeDomainModel.PRICE_DECREASE_LIMIT
    }

    /**
     * Builds the request from the edited model plus the navigation argument, then tracks progress
     * in uiState.
     */
    fun savePreferences(pref: FavoriteNotificationPreferencesDomainModel) {
        val classifiedId: Long? = pref.classifiedId
        val notificationType: NotificationTypeDomainModel? = pref.notificationType
        // The alert price is sent only for PRICE_DECREASE_LIMIT. For example, a model of type NONE
        // sends null even if it holds a price.
        val alertPrice: String? = if (isPriceDecreaseLimit(pref)) {
            pref.alertPrice.toString()
        } else {
            null
        }
        // NONE forces push and mail off, whatever flags the model carries.
        val pushNotification = if (isNotificationNone(pref)) false else pref.mobileNotificationSend
        val mailNotification = if (isNotificationNone(pref)) false else pref.mailSend
        val triggerPoint: TriggerPointDomainModel? =
            arg?.triggerPoint?.let { TriggerPointDomainModel.valueOf(it) }
        val processType: ProcessTypeDomainModel =
            arg?.processType?.let { ProcessTypeDomainModel.from(it) } ?: ProcessTypeDomainModel.MARKDOWN_PERCENTAGE_NORMAL
        saveFavoriteNotificationPreferences(
            SaveFavoriteNotificationPreferences.Params(
                classifiedId = classifiedId,
                notificationType = notificationType,
                alertPrice = alertPrice,
                mobileNotificationSend = pushNotification,
                mailSend = mailNotification,
                triggerPoint = triggerPoint,
                processType = processType
            )
        ).withErrorHandler(this)
            .onLoading {
                mutableUiState.update {
                    // Marks the screen busy while the save is in flight.
                    it.copy(isProcessing = true)
                }
            }
            .onSuccess {
                mutableUiState.update {
                    // isSaved tells the screen the save went through, and isProcessing is cleared.
                    it.copy(isSaved = true, isProcessing = false)
                }
            }.catch {
                mutableUiState.update {
                    // A thrown save error shows the same error state as a failed load.
                    it.copy(isLoading = false, isProcessing = false, showError = true)
                }
            }.launchIn(viewModelScope)
    }

}
