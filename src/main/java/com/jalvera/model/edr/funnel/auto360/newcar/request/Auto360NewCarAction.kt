/*
 * Lists the new-car price-info, widget and floating-icon actions that a funnel event can report.
 */
package com.jalvera.model.edr.funnel.auto360.newcar.request

enum class Auto360NewCarAction {
    PriceInfoBrandNewCarClicked,

    WidgetbrandNewCarViewed,
    WidgetbrandNewCarClicked,
    WidgetbrandNewCarClosedByXIcon,

    WidgetFabIconbrandNewCarViewed,
    WidgetFabIconbrandNewCarClicked,
    WidgetFabIconbrandNewCarClosedByXIcon

}
