/*
 * Builds FavoriteNotificationPreferencesViewModel with the get and save use cases from the domain
 * module's provider functions, over a Retrofit signed in once per test. Each call to viewModel()
 * gives a new model with the same navigation argument. The test first shows that loading fails
 * before the classified is in a favourite folder, then adds it through the classified detail API.
 * Next it loads the defaults, saves a price-limit alert and reads it back with a new model. Last,
 * a save with too high a price must bring back the server's error and leave the stored alert as it
 * was.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences

import androidx.lifecycle.SavedStateHandle
import com.jalvera.classifieddetail.data.repo.ClassifiedDetailApiService
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.data.favoritenotificationpreferences.di.FavoriteNotificationPreferencesDataModule
import com.jalvera.domain.favoritenotificationpreferences.di.FavoriteNotificationPreferencesDomainModule
import com.jalvera.domain.favoritenotificationpreferences.model.NotificationTypeDomainModel.PRICE_DECREASE
import com.jalvera.domain.favoritenotificationpreferences.model.NotificationTypeDomainModel.PRICE_DECREASE_LIMIT
import com.jalvera.domain.favoritenotificationpreferences.model.ProcessTypeDomainModel
import com.jalvera.domain.favoritenotificationpreferences.model.TriggerPointDomainModel
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourite notification preferences: a favourite starts from the defaults, a price-limit alert is saved and read back. */
@RunWith(RobolectricTestRunner::class)
class FavoriteNotificationPreferencesViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Every model and the direct classified detail call share this one signed-in Retrofit.
     */
    private val retrofit = StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))

    /** The screen's view model, opened from the classified detail's e-mail link for the seed car. */
    private fun viewModel(): FavoriteNotificationPreferencesViewModel {
        val api = FavoriteNotificationPreferencesDataModule.provideFavoriteNotificationPreferencesApiService(retrofit)
        val repository = FavoriteNotificationPreferencesDomainModule.run { provideRepository(provideRemoteDataSource(api)) }
        // Classified 900001 is the one added to the "Favourites" folder in the test; triggerPoint
        // and processType must come back unchanged in the saved preferences.
        val arg = """{"classifiedId":"900001","favoriteListName":"Favourites","triggerPoint":"FAVORITE_AUCTION_EMAIL","processType":"MARKDOWN_PERCENTAGE_LOW_V1"}"""
        return FavoriteNotificationPreferencesViewModel(
            SavedStateHandle(mapOf("arg" to arg)),
            FavoriteNotificationPreferencesDomainModule.provideGetFavoriteNotificationPreferences(repository, Dispatchers.IO),
            FavoriteNotificationPreferencesDomainModule.provideSaveFavoriteNotificationPreferences(repository, Dispatchers.IO)
        )
    }

    /**
     * Starts loading, then waits until uiState holds preferences, and returns those preferences
     * rather than the model.
     */
    private fun FavoriteNotificationPreferencesViewModel.loaded() = also { it.loadPreferences() }.let { vm ->
        awaitOnMainLooper { vm.uiState.value.preferences }
    }

    /**
     * Waits for the first entry in errorState's error list and returns its client message; an
     * entry that is not a SahiException.ApiException makes the cast throw.
     */
    private fun FavoriteNotificationPreferencesViewModel.error() =
        awaitOnMainLooper { errorState.value?.errorList?.firstOrNull() as SahiException.ApiException? }.error?.clientMessage

    @Test
    fun aPriceLimitAlertIsSavedAndReadBack() {
        // Before the classified is in any favourite folder, loading is expected to end with
        // showError set; this wait is the only check of that.
        val notYet = viewModel().also { it.loadPreferences() }
        awaitOnMainLooper { notYet.uiState.value.takeIf { it.showError } }
        runBlocking {
            // The folder name and classified id match favoriteListName and classifiedId in the
            // navigation argument.
            retrofit.create(ClassifiedDetailApiService::class.java).createFavoriteFolderAndAddClassified("Favourites", 900001, "DETAIL")
        }

        val viewModel = viewModel()
        val defaults = viewModel.loaded()
        // The defaults are a price decrease alert with mobile notifications on, mail off and the
        // classified's price of 650000.
        assertEquals(listOf(PRICE_DECREASE, true, false, 650000f), defaults.run { listOf(notificationType, mobileNotificationSend, mailSend, classifiedPrice) })
        // copy changes only the alert type, the alert price and mail, so favoriteId and the other
        // fields stay as loaded.
        viewModel.savePreferences(defaults.copy(notificationType = PRICE_DECREASE_LIMIT, alertPrice = 600000f, mailSend = true))
        awaitOnMainLooper { viewModel.uiState.value.takeIf { it.isSaved } }

        // A new model has to load the values from the server, so this proves the save was stored
        // and not merely kept in memory.
        val saved = viewModel().loaded()
        assertEquals(
            listOf(defaults.favoriteId, PRICE_DECREASE_LIMIT, 600000f, true, true, TriggerPointDomainModel.FAVORITE_AUCTION_EMAIL, ProcessTypeDomainModel.MARKDOWN_PERCENTAGE_LOW_V1),
            saved.run { listOf(favoriteId, notificationType, alertPrice, mobileNotificationSend, mailSend, triggerPoint, processType) }
        )

        val tooHigh = viewModel()
        // 700000 is above the classified's price of 650000, so this save is refused, while 600000
        // was accepted.
        tooHigh.savePreferences(saved.copy(alertPrice = 700000f))
        assertEquals("The alert price must be below the classified's price.", tooHigh.error())
        // Yet another new model still reads 600000, so the refused save stored nothing.
        assertEquals(600000f, viewModel().loaded().alertPrice)
    }
}
