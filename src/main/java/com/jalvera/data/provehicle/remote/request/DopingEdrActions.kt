package com.jalvera.data.provehicle.remote.request

/**
 * The actions of the doping report that are logged as EDR events; the name is sent as it is.
 */
enum class DopingEdrActions {
    DopingReportView,
    BuyDopingClick,
    UseDopingClick
}
