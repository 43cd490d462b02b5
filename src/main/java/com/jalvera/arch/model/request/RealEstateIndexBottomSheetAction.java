/*
 * Six event constants: Widget and WidgetFabIcon variants of RealEstateIndex Viewed, Clicked and
 * ClosedByXIcon.
 */
package com.jalvera.arch.model.request;

public enum RealEstateIndexBottomSheetAction {
  WidgetRealEstateIndexViewed,
  WidgetRealEstateIndexClicked,
  WidgetRealEstateIndexClosedByXIcon,
  WidgetFabIconRealEstateIndexViewed,
  WidgetFabIconRealEstateIndexClicked,
  WidgetFabIconRealEstateIndexClosedByXIcon
}
