/*
 * Names the view, click and close-by-X events for the widget and its floating icon.
 */
package com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request

enum class TraceFunnelVehicleDamageInquiryAction {
    WidgetVDIViewed,
    WidgetVDIClicked,
    WidgetVDIClosedByXIcon,
    WidgetFabIconVDIViewed,
    WidgetFabIconVDIClicked,
    WidgetFabIconVDIClosedByXIcon
}
