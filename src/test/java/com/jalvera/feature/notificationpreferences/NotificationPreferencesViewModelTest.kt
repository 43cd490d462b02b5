/*
 * Checks NotificationPreferencesViewModel without UI against a StandInServer. Each view model
 * comes from its own helper call, which signs in again and builds the repository chain, so a
 * second instance reads what the first one saved. The test edits, saves, reloads and checks the
 * stored value. It then edits a read-only preference and expects the save to fail with the edit
 * still pending.
 */
package com.jalvera.feature.notificationpreferences

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.data.notificationpreferences.di.NotificationPreferencesDataModule
import com.jalvera.data.notificationpreferences.repo.NotificationPreferenceRepositoryImpl
import com.jalvera.data.notificationpreferences.repo.datasource.remote.NotificationPreferencesRemoteDataSourceImpl
import com.jalvera.domain.notificationpreferences.model.request.NotificationPreferenceDomainModel
import com.jalvera.domain.notificationpreferences.model.response.NotificationPreferencesDomainModel
import com.jalvera.domain.notificationpreferences.usecase.FetchNotificationPreferencesUseCase
import com.jalvera.domain.notificationpreferences.usecase.UpdateNotificationPreferencesUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notification preferences: toggles are kept until saved; the server refuses a read-only one and the edits stay pending. */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesViewModelTest {

    /**
     * A new server for each test instance, stopped in tearDown. Data saved by one view model stays
     * there for the next one in the same test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Each call signs in again and builds a new repository, so a second view model reads purely
     * from the server, not from another's memory.
     */
    private fun viewModel(): NotificationPreferencesViewModel {
        val api = NotificationPreferencesDataModule.provideNotificationPreferencesApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        )
        val repository = NotificationPreferenceRepositoryImpl(NotificationPreferencesRemoteDataSourceImpl(api))
        return NotificationPreferencesViewModel(
            SavedStateHandle(),
            FetchNotificationPreferencesUseCase(repository, Dispatchers.IO),
            UpdateNotificationPreferencesUseCase(repository, Dispatchers.IO)
        )
    }

    /**
     * Waits until the state is Success and also passes ready. The default of true accepts the
     * first Success, while callers can wait for a later state, such as the snackbar after a save.
     */
    private fun NotificationPreferencesViewModel.awaitSuccess(ready: (NotificationPreferencesUiState.Success) -> Boolean = { true }) =
        awaitOnMainLooper { (uiStateFlow.value as? NotificationPreferencesUiState.Success)?.takeIf(ready) }

    /**
     * Keeps the preference's readOnly flag and replaces only the push status. This lets the
     * read-only check at the end send an edit the server can refuse.
     */
    private fun NotificationPreferencesDomainModel.withPush(on: Boolean) =
        copy(notificationPreference = NotificationPreferenceDomainModel(notificationPreference?.readOnly, on))

    /**
     * Searches every group's preferences by name, taking the first match. Groups with a null list
     * count as empty.
     */
    private fun preference(state: NotificationPreferencesUiState.Success, name: String) =
        state.groupList.flatMap { it.notificationPreferences.orEmpty() }.first { it.preferenceName == name }

    @Test
    fun aToggleIsSavedAndAReadOnlyOneIsRefused() {
        val viewModel = viewModel()
        // Fetching must be started by hand, because the view model does not load on construction
        // here.
        viewModel.fetchNotificationPreferences()
        val loaded = viewModel.awaitSuccess()
        assertEquals(listOf("Messages", "Favourites"), loaded.groupList.map { it.groupName })

        val priceDrop = preference(loaded, "Price drop on a favourite")
        // Push is set off and then on, and the pending edit ends with push on. The next line shows
        // the view model still counts this as a change.
        viewModel.updatePreference(priceDrop.withPush(false))
        viewModel.updatePreference(priceDrop.withPush(true))
        assertTrue(viewModel.uiStateFlow.value.let { it as NotificationPreferencesUiState.Success }.hasAnyChanges)
        // Counts calls to the save callback. It must stay at 1, so a refused save must not call
        // it.
        var saved = 0
        viewModel.saveChanges { saved++ }
        // The wait targets snackbarShowState, because that is when the save has finished and the
        // pending edits are cleared.
        val afterSave = viewModel.awaitSuccess { it.snackbarShowState }
        assertEquals(1, saved)
        assertFalse(afterSave.hasAnyChanges)
        assertFalse(viewModel.hasChanges())

        // A separate view model, which fetches again from the server. Its value of true proves the
        // earlier save was stored.
        val reloaded = viewModel()
        reloaded.fetchNotificationPreferences()
        assertEquals(true, preference(reloaded.awaitSuccess(), "Price drop on a favourite").notificationPreference?.status)

        // A read-only preference: the server refuses, nothing is saved and the edit stays pending.
        reloaded.updatePreference(preference(reloaded.awaitSuccess(), "Security alerts").withPush(false))
        reloaded.saveChanges { saved++ }
        // The pause lets the refused save start. Without it, the following wait for !isUpdating
        // could match the state from before the request began.
        Thread.sleep(300)
        val refused = reloaded.awaitSuccess { !it.isUpdating }
        // The counter is still 1, so the refused save did not call its callback.
        assertEquals(1, saved)
        assertTrue(refused.hasAnyChanges)
        assertTrue(reloaded.hasChanges())
    }
}
