package com.jalvera.arch.ui.services.vehiclevaluation

import com.jalvera.arch.domain.services.ValuationResultUseCase
import com.jalvera.common.HiltTestHost
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The valuation result screen opened by its own intent, with no breadcrumb or vehicle: a typed mileage is still asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class ValuationResultActivityTest {

    /**
     * A new server per test instance; tearDown stops it after each test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun openedByItsOwnIntentItAsksForTheTypedMileage() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        var asked: Map<String, Any>? = null
        // The lambda keeps only the first argument; if the use case is never called, asked stays
        // null and the assertion fails.
        app.provideViewModel(ValuationResultViewModel::class) { ValuationResultViewModel(ValuationResultUseCase { header, _ -> asked = header }) }
        val activity = Robolectric.buildActivity(ValuationResultActivity::class.java, ValuationResultActivity.newIntent(app)).setup().get()
        // single() fails unless exactly one ValuationResultFragment is attached after setup().
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<ValuationResultFragment>().single().binding.get()

        binding.priceInput.setText("125000")
        binding.calculateButton.performClick()
        // The text "125000" must arrive as the Long 125000L; an Int 125000 would not equal it.
        assertEquals(mapOf("mileage" to 125000L), asked)
    }
}
