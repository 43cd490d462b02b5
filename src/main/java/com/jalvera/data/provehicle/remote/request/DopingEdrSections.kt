package com.jalvera.data.provehicle.remote.request

/**
 * The sections of the doping report that EDR events are logged under; the name is sent as it is.
 */
enum class DopingEdrSections {
    DopingReport
}
