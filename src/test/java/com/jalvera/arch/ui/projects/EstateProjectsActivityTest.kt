/*
 * Drives EstateProjectsActivity against the server while signed out. The view model is built from
 * use cases over two data sources that share one legacy service. The activity is made visible, and
 * row 0 of the fragment's list is its header, with four FilterEditText filters and an action
 * button. labels() waits until a filter has more labels than the number it hides, then drops those
 * leading labels. The test checks the labels, calls the fragment's selection callbacks as the
 * filters would, clicks the button, and reads the intent that the click started.
 */
package com.jalvera.arch.ui.projects

import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.data.source.remote.EstateProjectRemoteDataSource
import com.jalvera.arch.domain.estateproject.impl.GetEstateProjectDetailsUseCaseImpl
import com.jalvera.arch.domain.estateproject.impl.GetProjectStatusUseCaseImpl
import com.jalvera.arch.domain.estateproject.impl.GetRoomCountUseCaseImpl
import com.jalvera.arch.domain.search.filter.impl.GetCitiesUseCaseImpl
import com.jalvera.arch.domain.search.filter.impl.GetTownUseCaseImpl
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.awaitRow
import com.jalvera.core.di.StandInApi
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.model.estate.EstateProjectProperties
import com.jalvera.model.location.entity.Location
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The estate projects screen: its header filters list the server's cities, rooms and stages; its button opens the project search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class EstateProjectsActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theFiltersListTheServersOptionsAndTheButtonOpensTheProjectSearch() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        val api = StandInApi.legacyServices(server)
        val projects = EstateProjectRemoteDataSource(api)
        val locations = ApplicationRemoteDataSource(api, null)
        app.provideViewModel(EstateProjectsViewModel::class) {
            EstateProjectsViewModel(app, GetEstateProjectDetailsUseCaseImpl(projects), GetCitiesUseCaseImpl(locations), GetTownUseCaseImpl(locations),
                GetRoomCountUseCaseImpl(projects), GetProjectStatusUseCaseImpl(projects))
        }
        // visible() attaches the activity's window, so the list is laid out and row 0 can be
        // reached.
        val activity = Robolectric.buildActivity(EstateProjectsActivity::class.java, EstateProjectsActivity.newIntent(app)).create().start().resume().visible().get()
        val fragment = activity.supportFragmentManager.fragments.single() as EstateProjectsFragment
        val list = fragment.binding.get().recyclerView
        val header = list.awaitRow(0)
            .let { (it as EstateProjectsContainerAdapter.EstateProjectHeaderViewHolder).binding }
        // hidden counts the leading labels to skip. For example, the city filter must hold 7
        // labels before the wait ends, and after dropping 1 the assertion sees the 6 cities.
        fun labels(filter: FilterEditText<*>, hidden: Int = 1) = awaitOnMainLooper { filter.labels?.takeIf { it.size > hidden } }.drop(hidden)

        // After the all-cities and no-choice entries (hidden texts): the cities, Istanbul by its sides; rooms and stages of the live projects.
        assertEquals(listOf("İstanbul (Tümü)", "İstanbul (Avrupa)", "İstanbul (Anadolu)", "Ankara", "Antalya", "Izmir"), labels(header.firstFilter))
        // Pairing the two lists checks the room and stage filters in a single assertion.
        assertEquals(listOf("2+1 (2)", "3+1 (1)") to listOf("Under construction (1)", "Ready to move in (1)"), labels(header.thirdFilter) to labels(header.fourthFilter))

        // A city picked in the first filter lists its towns in the second; the button searches the projects of the picked city and town.
        fragment.onSingleItemSelected(Location("34", "İstanbul (Tümü)"), 1, "address_city")
        assertEquals(listOf("Besiktas", "Kadikoy", "Uskudar"), labels(header.secondFilter, 0))
        // labels(secondFilter, 0) drops no label, so items[1] is the second town listed, Kadikoy.
        val kadikoy = header.secondFilter.items[1] as Location
        fragment.onMultiItemsSelected(listOf(kadikoy), "address_town")
        header.actionButton.performClick()
        // nextStartedActivity returns the intent that the button click started.
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(BrowsingCategorySearchActivityAlt::class.java.name to true, search.component!!.className to search.getBooleanExtra("isEstateProject", false))
        // The search receives city "34" and a list holding only the picked town's id; the last two
        // properties stay null.
        assertEquals(EstateProjectProperties("34", listOf(kadikoy.id!!), null, null), search.getParcelableExtra<EstateProjectProperties>("estateProperties"))
    }
}
