package com.jalvera.london.data.remote.model.sellautobid

/**
 * The pages of the sell-with-auto-bid flow, sent by name in the EDR log.
 */
enum class SellAutoBidPage {
    LeftMenu,
    PostClassified,
    Direct,
    Login,
    WhatIsAutoBidPage,
    MyAccountWhatIsAutoBidPage,
    VehicleInfoPage,
    BodyConditionPage,
    AdditionalEquipmentPage,
    AutoBidBeginnigPricePage,
    WarningPage,
    VehicleOwnerInfoPage,
    AppointmentPage,
    AppointmentTimePage,
    AutobidAppointmentSuccessPage
}
