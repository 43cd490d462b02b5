package com.jalvera.arch.ui.view.cargoitem

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cargo row: with no cargo info but an extra text, the row shows that text alone. */
@RunWith(RobolectricTestRunner::class)
class CargoItemViewModelTest {

    @Test
    fun noCargoInfoShowsTheExtraTextAlone() {
        val viewModel = CargoItemViewModel()
        viewModel.bindData(CargoItemViewData(null, null, null, null, null, null, null, null, 1L, null, null, null, null, null, "Kargo bilgisi yakında"))
        assertEquals("Kargo bilgisi yakında", viewModel.cargoInfo.get())
    }
}
