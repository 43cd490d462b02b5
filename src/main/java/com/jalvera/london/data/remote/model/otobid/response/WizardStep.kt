/*
 * Top-level steps of the valuation wizard in declared order; @Keep leaves the entry names
 * untouched.
 */
package com.jalvera.london.data.remote.model.otobid.response

import androidx.annotation.Keep

@Keep
enum class WizardStep {
    START,
    VEHICLE_SELECT,
    VEHICLE_SUPPLEMENTARY_INFO,
    VEHICLE_INFO,
    PHONE_CHECK_START,
    PHONE_CHECK_VALIDATE,
    PRE_VALUATE,
    APPOINTMENT,
    CONTACT_INFO,
    PRE_VALUATION_COMPLETE,
}
