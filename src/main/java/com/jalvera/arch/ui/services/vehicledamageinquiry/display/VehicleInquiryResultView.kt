/*
 * Declares the callback the result screen provides for opening package selection.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display

interface VehicleInquiryResultView {

    fun openPackageSelection()
}
