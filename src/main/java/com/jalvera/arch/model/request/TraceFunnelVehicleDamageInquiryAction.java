/*
 * Six event constants: Widget and WidgetFabIcon variants of VDI Viewed, Clicked and ClosedByXIcon.
 */
package com.jalvera.arch.model.request;

public enum TraceFunnelVehicleDamageInquiryAction {
    WidgetVDIViewed,
    WidgetVDIClicked,
    WidgetVDIClosedByXIcon,
    WidgetFabIconVDIViewed,
    WidgetFabIconVDIClicked,
    WidgetFabIconVDIClosedByXIcon
}
