/*
 * Defines ten plain enum constants with no fields, constructors or methods.
 */
package com.jalvera.api.entities.publishing.time_extend_offer;

public enum TimeExtendOfferPaidClassifiedPopupMode {
    CATEGORY_SELECT, SELL_SAME_CATEGORY, SELL_SAME_ITEM, UPDATE_CLASSIFIED, MAKE_DOPING, CONVERT_TO_GET, ACTIVATE, UPTODATE, MULTI_CONVERT_TO_GET, MULTI_ACTIVATE;
}
