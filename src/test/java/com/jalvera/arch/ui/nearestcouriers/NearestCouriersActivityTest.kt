package com.jalvera.arch.ui.nearestcouriers

import android.Manifest
import android.content.pm.PackageManager
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.search.filter.impl.GetCitiesUseCaseImpl
import com.jalvera.arch.domain.search.filter.impl.GetTownUseCaseImpl
import com.jalvera.arch.domain.services.impl.NearestCouriersUseCaseImpl
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelFormUseCaseImpl
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelTriggerFormUseCaseImpl
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.awaitRow
import com.jalvera.core.di.StandInApi
import com.jalvera.databinding.RowCourierItemBinding
import com.jalvera.model.location.entity.Location
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.publishing.CustomSpinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Nearest couriers without the location permission: the user picks a city, then a town, and gets its courier branches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class NearestCouriersActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPickedTownListsItsCourierBranches() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        val api = StandInApi.legacyServices(server)
        val services = ServicesRemoteDataSource(api)
        val locations = ApplicationRemoteDataSource(api, null)
        app.provideViewModel(NearestCouriersViewModel::class) {
            NearestCouriersViewModel(app, NearestCouriersUseCaseImpl(services), GetCitiesUseCaseImpl(locations), GetTownUseCaseImpl(locations),
                ParisFunnelTriggerFormUseCaseImpl(services), ParisFunnelFormUseCaseImpl(services))
        }
        val activity = Robolectric.buildActivity(NearestCouriersActivity::class.java, NearestCouriersActivity.newIntent(app, "track-1")).create().start().resume().visible().get()
        val denied = PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(2, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(denied, denied))
        val binding = awaitOnMainLooper { activity.supportFragmentManager.fragments.singleOrNull() as? NearestCouriersFragment }.binding.get()
        /** Picks [label] once the spinner lists it after its hint row, and gives the labels it listed. */
        fun CustomSpinner.pick(label: String) = awaitOnMainLooper { adapter?.takeIf { it.count > 1 } }.let { a ->
            val labels = (1 until a.count).map { (a.getItem(it) as Location).label }
            setSelection(labels.indexOf(label) + 1)
            labels
        }

        assertEquals(listOf("Ankara", "Antalya", "Istanbul", "Izmir"), binding.firstSpinner.pick("Istanbul"))
        assertEquals(listOf("Besiktas", "Kadikoy", "Uskudar"), binding.secondSpinner.pick("Kadikoy"))
        val list = binding.courierList
        // The adapter adds each load's branches to what it holds: the spinner's own first town may load before the pick.
        val picked = listOf(801, 802, 803)
        val count = awaitOnMainLooper { (list.adapter as? NearestCouriersAdapter)?.items?.takeIf { it.takeLast(3).map { b -> b.id } == picked }?.size }
        // A row is screen high; each holder's branch is read as it shows, since a later row may take that holder again.
        val rows = (count - 3 until count).map { i ->
            list.awaitRow(i)
                .let { ((it as NearestCouriersAdapter.ClassifiedItemViewHolder).binding as RowCourierItemBinding).item!!.poiObject!!.id }
        }
        assertEquals(picked, rows)
    }
}
