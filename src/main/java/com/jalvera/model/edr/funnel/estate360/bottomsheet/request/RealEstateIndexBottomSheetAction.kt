/*
 * Lists six event names: viewed, clicked and closed by X icon, each for the index widget and for
 * its FAB icon form.
 */
package com.jalvera.model.edr.funnel.estate360.bottomsheet.request

enum class RealEstateIndexBottomSheetAction {
    WidgetRealEstateIndexViewed,
    WidgetRealEstateIndexClicked,
    WidgetRealEstateIndexClosedByXIcon,
    WidgetFabIconRealEstateIndexViewed,
    WidgetFabIconRealEstateIndexClicked,
    WidgetFabIconRealEstateIndexClosedByXIcon
}
