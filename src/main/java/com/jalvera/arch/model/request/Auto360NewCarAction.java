/*
 * Six event constants: Widget and WidgetFabIcon variants of Viewed, Clicked and ClosedByXIcon.
 */
package com.jalvera.arch.model.request;

public enum Auto360NewCarAction {
  WidgetbrandNewCarViewed,
  WidgetbrandNewCarClicked,
  WidgetbrandNewCarClosedByXIcon,
  WidgetFabIconbrandNewCarViewed,
  WidgetFabIconbrandNewCarClicked,
  WidgetFabIconbrandNewCarClosedByXIcon
}
