/*
 * Opens MultipleTownSelectionActivity for cities 6 and 7, each with one town the user had already
 * chosen. It waits until the fragment has loaded both cities, then checks that the list's checked
 * rows are exactly those two towns.
 */
package com.jalvera.arch.ui.search.filter.townselection

import android.widget.ListView
import com.jalvera.R
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.search.filter.impl.GetTownUseCaseImpl
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The towns of two cities, each with a town the user had chosen before. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class MultipleTownSelectionActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachCitysChosenTownStaysChecked() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        app.provideViewModel(MultipleTownSelectionViewModel::class) {
            MultipleTownSelectionViewModel(GetTownUseCaseImpl(ApplicationRemoteDataSource(StandInApi.legacyServices(server), null)))
        }
        // Each city id maps to the towns previously chosen in it, given as id and label maps.
        val chosen = mapOf("6" to listOf(mapOf("id" to "601", "label" to "Cankaya")), "7" to listOf(mapOf("id" to "701", "label" to "Muratpasa")))
        val activity = Robolectric.buildActivity(MultipleTownSelectionActivity::class.java,
            MultipleTownSelectionActivity.newIntent(app, listOf(mapOf("id" to "6"), mapOf("id" to "7")), chosen)).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MultipleMultiLocationSelectionFragment>().single()

        // The list is taken only once the fragment's loadingCity equals 2, the number of cities
        // passed in the intent.
        val list = awaitOnMainLooper { activity.findViewById<ListView>(R.id.town_selection_list).takeIf { fragment.loadingCity == 2 } }
        // The checked positions are mapped to their items and compared with the two town labels in
        // list order, so any extra checked row fails the test.
        assertEquals(listOf("Cankaya", "Muratpasa"), (0 until list.count).filter { list.isItemChecked(it) }.map { list.getItemAtPosition(it) })
    }
}
