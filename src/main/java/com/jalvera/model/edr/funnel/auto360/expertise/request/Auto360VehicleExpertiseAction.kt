/*
 * Widget and floating-icon events (viewed, clicked, closed by the X icon) that an expertise funnel
 * form reports as its action.
 */
package com.jalvera.model.edr.funnel.auto360.expertise.request

enum class Auto360VehicleExpertiseAction {

    WidgetVehicleExpertiseViewed,

    WidgetVehicleExpertiseClicked,

    WidgetVehicleExpertiseClosedByXIcon,

    WidgetFabIconVehicleExpertiseViewed,

    WidgetFabIconVehicleExpertiseClicked,

    WidgetFabIconVehicleExpertiseClosedByXIcon
}
