/*
 * Builds the screen's top app bar with a fixed title and two filter slots, a period and a city.
 * render creates the back data and the two filter states, then passes them with references to the
 * private handlers into ProTopAppBarData for ProTopAppBar.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBar
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarData

/**
 * Top app bar composable for ClassifiedCountByCategoryReportScreen.
 */
internal object ComposableSingletonsClassifiedCountByCategoryReportScreenKt2 {

    private fun onBackPressed() {
    }

    private fun onPeriodSelected(selectedPeriod: String) {
    }

    private fun onCitySelected(selectedCity: String) {
    }

    @Composable
    fun render() {
        val backData = ProTopAppBarBackData(
            iconClicked = ::onBackPressed
        )

        // These states hold the labels shown in the first and second filter slots, and here they
        // start as a fixed period and a fixed city.
        val firstFilterValue = mutableStateOf("Son 30 Gun")
        val secondFilterValue = mutableStateOf("Istanbul")

        // The first filter slot is paired with onPeriodSelected and the second with
        // onCitySelected, and each handler receives the selected value as a String.
        ProTopAppBar(
            data = ProTopAppBarData(
                title = "Kategorilere Göre İlan Sayıları",
                backData = backData,
                firstFilter = firstFilterValue,
                secondFilter = secondFilterValue,
                onClickFirstFilter = ::onPeriodSelected,
                onClickSecondFilter = ::onCitySelected
            )
        )
    }
}
