/*
 * Six event constants: Widget and WidgetFabIcon variants of VehicleExpertise Viewed, Clicked and
 * ClosedByXIcon; renaming one changes its name() string.
 */
package com.jalvera.arch.model.request;

public enum Auto360VehicleExpertiseAction {
    WidgetVehicleExpertiseViewed,
    WidgetVehicleExpertiseClicked,
    WidgetVehicleExpertiseClosedByXIcon,
    WidgetFabIconVehicleExpertiseViewed,
    WidgetFabIconVehicleExpertiseClicked,
    WidgetFabIconVehicleExpertiseClosedByXIcon
}
