/*
 * Fixed set of page names for the sell-your-car funnel. Every string repeats its constant name, so
 * either can be read as the page text, but only a change to the string alters what is passed on as
 * page.
 */
package com.jalvera.domain.otobid.model.edr

/**
 * The pages of the sell-your-car funnel; the page text is the constant's name.
 */
enum class SellAutoBidPage(val page: String) {
    LeftMenu("LeftMenu"),
    PostClassified("PostClassified"),
    Direct("Direct"),
    Login("Login"),
    WhatIsAutoBidPage("WhatIsAutoBidPage"),
    MyAccountWhatIsAutoBidPage("MyAccountWhatIsAutoBidPage"),
    VehicleInfoPage("VehicleInfoPage"),
    BodyConditionPage("BodyConditionPage"),
    AdditionalEquipmentPage("AdditionalEquipmentPage"),
    AutoBidBeginnigPricePage("AutoBidBeginnigPricePage"),
    WarningPage("WarningPage"),
    VehicleOwnerInfoPage("VehicleOwnerInfoPage"),
    AppointmentPage("AppointmentPage"),
    AppointmentTimePage("AppointmentTimePage"),
    AutobidAppointmentSuccessPage("AutobidAppointmentSuccessPage")
}
