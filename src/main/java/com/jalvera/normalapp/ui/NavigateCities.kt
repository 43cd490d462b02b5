/*
 * Callback that opens the cities screen. It carries the given city, which may be null, as the
 * selected city inside a CitiesRouteArg.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation.CitiesRouteArg
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation.navigateToCities

internal class NavigateCities(
    private val navController: NavHostController,
) : Function1<CitiesItemUIModel?, Unit> {

    /**
     * A null city still navigates; the route argument then simply has no selection.
     */
    override fun invoke(city: CitiesItemUIModel?) {
        // The leading parameter keeps its default; only the route argument is passed
        navController.navigateToCities(
            citiesRouteArg = CitiesRouteArg(selectedCity = city)
        )
    }
}
