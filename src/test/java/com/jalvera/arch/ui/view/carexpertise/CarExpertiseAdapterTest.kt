package com.jalvera.arch.ui.view.carexpertise

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The expertise list: a car whose every part is original, with an empty detail, shows the all-original summary. */
@RunWith(RobolectricTestRunner::class)
class CarExpertiseAdapterTest {

    @Test
    fun everyPartOriginalWithEmptyDetailsShowsTheSummary() {
        val parts = hashMapOf<CarExpertiseBodyPart, CarExpertiseStateModel>()
        CarExpertiseBodyPart.values().forEach { parts[it] = CarExpertiseStateModel(CarExpertiseState.ORIGINAL, "") }
        assertEquals(2, CarExpertiseAdapter(parts, false, true).itemCount)
    }
}
