package com.jalvera.arch.ui.services.realestateindex.detail.demographic

import android.widget.TextView
import com.jalvera.R
import com.jalvera.arch.ui.view.PlainBarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The demographic population bars: a count of ten million or more is shown in full. */
@RunWith(RobolectricTestRunner::class)
class DemographicInfoFragmentTest {

    @Test
    fun aPopulationOfTwelveMillionIsShownInFull() {
        val bars = PlainBarView(RuntimeEnvironment.getApplication())
        DemographicInfoFragment.bindPopulationBars(bars, hashMapOf("0-14" to 12_000_000))
        assertEquals("12.000.000", bars.findViewById<TextView>(R.id.J2).text.toString())
    }
}
