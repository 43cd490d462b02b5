/*
 * Checks the last-indexes screen against a StandInServer. The signed-in user first queries the
 * index for one quarter through SelectedLocationsUseCaseImpl, and LastIndexesListActivity is then
 * expected to list that query. Its view model is registered before the activity is built, over the
 * same signed-in source, so it reads this user's history. The single row is expected to show the
 * location names joined by slashes. Clicking it is expected to start RealEstateActivity with the
 * ids and names that were queried.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.lastindexes

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.SelectedLocationsUseCase
import com.jalvera.arch.domain.services.impl.GetReiUsageHistoryUseCaseImpl
import com.jalvera.arch.domain.services.impl.SelectedLocationsUseCaseImpl
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateActivity
import com.jalvera.arch.ui.services.realestateindex.detail.filter.FilterChoiceWrapper
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitRow
import com.jalvera.core.di.StandInApi
import com.jalvera.model.realestateindex.response.RealEstateResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The real estate index's "last indexes" screen: the locations the signed-in user queried, each reopening its index. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class LastIndexesListActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aQueriedQuarterIsListedAndReopensItsIndex() {
        // The app is started against this server; the user's calls go through the source below,
        // which carries its own signIn token.
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        val source = ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
        // The query's result is only waited for, not checked, because this query is the entry the
        // history screen should list.
        @Suppress("UNCHECKED_CAST")
        awaitCallback<Any> { out ->  // the user reads Moda's index (RealEstateViewModel's query)
            SelectedLocationsUseCaseImpl(source).getSelectedLocations(FilterChoiceWrapper(null, "RESIDENTIAL", "SALE").toQueryMap() as Map<String, Any>,
                mapOf("cityId" to "34", "townId" to "440", "quarterId" to "44001"), object : SelectedLocationsUseCase.SelectedLocationsRealEstateCallBack {
                    // Both outcomes end the wait, so a failing query does not hang the test; the
                    // row assertions then catch it.
                    override fun onSelectedLocationsLoaded(realEstateResponse: RealEstateResponse) = out.set(realEstateResponse)
                    override fun onError(error: Error) = out.set(error)
                })
        }
        // Registered before the activity is built, so the screen's view model reads this user's
        // history.
        app.provideViewModel(LastIndexesViewModel::class) { LastIndexesViewModel(GetReiUsageHistoryUseCaseImpl(source)) }
        val activity = Robolectric.buildActivity(LastIndexesListActivity::class.java, LastIndexesListActivity.createIntent(app)).create().start().resume().visible().get()
        val list = (activity.supportFragmentManager.fragments.single() as LastIndexesListFragment).binding.get().recyclerView
        // The cast fails the test if row 0 is not a location row; awaitRow waits for the list to
        // bind it.
        val row = list.awaitRow(0) as LastIndexesListAdapter.LocationViewHolder
        // An itemCount of 1 shows the one query gives one entry. The names are expected in Turkish
        // spelling, although only numeric ids were sent.
        assertEquals("İstanbul / Kadıköy / Moda" to 1, row.binding.locationView.text.toString() to list.adapter!!.itemCount)

        row.itemView.performClick()
        // nextStartedActivity returns the intent the click asked to start, without launching it.
        val index = shadowOf(activity).nextStartedActivity
        assertEquals(RealEstateActivity::class.java.name, index.component!!.className)
        // getSerializableExtra is deprecated on newer API levels in favour of its typed form,
        // hence the suppression. The ids map is expected back exactly as it was queried.
        @Suppress("DEPRECATION")
        assertEquals(listOf(mapOf("cityId" to "34", "townId" to "440", "quarterId" to "44001"), listOf("İstanbul", "Kadıköy", "Moda")),
            listOf(index.getSerializableExtra("classified_location_ids"), index.getStringArrayListExtra("classified_location_names")))
    }
}
