/*
 * Drives a notification preferences screen: it loads preference groups into a state flow, gathers
 * the user's edits as pending update params, and sends them all in one request on save. The
 * pending list is shared by updatePreference, hasChanges and saveChanges, and is cleared only
 * after a successful save. updatePreference and saveChanges cast the current state to Success, so
 * fetchNotificationPreferences must first have produced a non-empty group list.
 */
package com.jalvera.feature.notificationpreferences

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.notificationpreferences.model.request.NotificationPreferenceDomainModel
import com.jalvera.domain.notificationpreferences.model.request.NotificationPreferenceUpdateParamDomainModel
import com.jalvera.domain.notificationpreferences.model.request.UpdateNotificationPreferenceDomainModel
import com.jalvera.domain.notificationpreferences.model.response.NotificationPreferencesDomainModel
import com.jalvera.domain.notificationpreferences.usecase.FetchNotificationPreferencesUseCase
import com.jalvera.domain.notificationpreferences.usecase.UpdateNotificationPreferencesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class NotificationPreferencesViewModel @Inject constructor(
	savedState: SavedStateHandle,
	private val fetchNotificationPreferencesUseCase: FetchNotificationPreferencesUseCase,
	private val updateNotificationPreferencesUseCase: UpdateNotificationPreferencesUseCase
) : SahiViewModel(savedState) {

	/**
	 * Starts as Loading. Only this class writes it, and observers read it through uiStateFlow.
	 */
	private val uiState: MutableStateFlow<NotificationPreferencesUiState> =
		MutableStateFlow(NotificationPreferencesUiState.Loading)
	val uiStateFlow: StateFlow<NotificationPreferencesUiState> = uiState.asStateFlow()

	// Pending changes, sent on save
	private var preferences: MutableList<NotificationPreferenceUpdateParamDomainModel> =
		mutableListOf()

	fun fetchNotificationPreferences() {
		// Each call starts a new collection in viewModelScope. Failures go to the base view
		// model's handler, and no state is set here for them.
		fetchNotificationPreferencesUseCase(BaseUseCase.Params())
			.onLoading {
				uiState.value = NotificationPreferencesUiState.Loading
			}
			.onSuccess {
				// A null group list is treated as Empty.
				uiState.value = if (it.notificationPreferenceGroups.isNullOrEmpty()) NotificationPreferencesUiState.Empty
				else NotificationPreferencesUiState.Success(
					groupList = it.notificationPreferenceGroups!!,
					snackbarShowState = false,
					isUpdating = false,
					hasAnyChanges = false
				)
			}
			.withErrorHandler(this)
			.launchIn(viewModelScope)
	}

	/**
	 * True while at least one edited preference is waiting to be saved.
	 */
	fun hasChanges(): Boolean {
		return preferences.isNotEmpty()
	}

	fun updatePreference(updatedPreference: NotificationPreferencesDomainModel) {
		// Entries are matched by id, so editing the same preference twice keeps one entry with the
		// latest values. For example, toggling id 7 on and then off leaves a single entry for 7.
		val updateIndex = preferences.indexOfFirst { it.id == updatedPreference.id }
		val updateModel = updatedPreference.toUpdateParam()

		if (updateIndex > -1) {
			preferences[updateIndex] = updateModel
		} else {
			preferences.add(updateModel)
		}
		// Refreshes hasAnyChanges only after the list has changed, so it matches hasChanges.
		uiState.update {
			(it as NotificationPreferencesUiState.Success).copy(hasAnyChanges = hasChanges())
		}
	}

	fun saveChanges(onSaved: () -> Unit) {
		// With no pending edits, no request is sent and onSaved is not called.
		if (hasChanges()) {
			updateNotificationPreferencesUseCase(
				UpdateNotificationPreferencesUseCase.Params(
					updateNotificationPreferenceDomainModel = UpdateNotificationPreferenceDomainModel(
						notificationPreferenceUpdateParams = preferences
					)
				)
			)
				.onLoading {
					// Marks the request as in flight.
					uiState.update {
						(it as NotificationPreferencesUiState.Success).copy(isUpdating = true)
					}
				}
				.onSuccess {
					uiState.update {
						(it as NotificationPreferencesUiState.Success).copy(
							snackbarShowState = true,
							isUpdating = false,
							hasAnyChanges = false
						)
					}
					// Clears the list after the state reset, so the next save sends only later
					// edits. onSaved runs last.
					preferences.clear()
					onSaved.invoke()
				}
				.onError {
					// On failure the pending edits stay in the list, so a later save sends them
					// again.
					uiState.update {
						(it as NotificationPreferencesUiState.Success).copy(
							isUpdating = false
						)
					}
				}
				.launchIn(viewModelScope)
		}
	}

	/**
	 * Copies readOnly and status for both the mail and notification preferences. A null
	 * sub-preference becomes a model with both fields null instead of being left out.
	 */
	fun NotificationPreferencesDomainModel.toUpdateParam(): NotificationPreferenceUpdateParamDomainModel {
		return NotificationPreferenceUpdateParamDomainModel(
			id,
			NotificationPreferenceDomainModel(
				this.mailPreference?.readOnly,
				this.mailPreference?.status
			),
			NotificationPreferenceDomainModel(
				this.notificationPreference?.readOnly,
				this.notificationPreference?.status
			)
		)
	}
}
