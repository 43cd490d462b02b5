package com.jalvera.feature.otobid.ui.expertizeappointment

import androidx.annotation.StringRes
import com.jalvera.feature.otobid.R

/**
 * Appointment errors the server answers with; [errorCode] is the code the server sends. Each type
 * carries the texts of its error bottom sheet (a null button text hides that button).
 */
enum class ExpertizeAppointmentErrorType(
    val errorCode: String,
    @StringRes val titleResId: Int,
    @StringRes val descResId: Int,
    @StringRes val primaryButtonTextResId: Int?,
    @StringRes val secondaryButtonTextResId: Int?,
) {
    TIME_PERIOD_ERROR(
        "TIME_PERIOD_ERROR",
        R.string.expertize_appointment_time_period_error_title,
        R.string.expertize_appointment_time_period_error_description,
        null,
        R.string.expertize_appointment_make_again,
    ),
    DEADLINE_EXPIRED_ERROR(
        "DEADLINE_EXPIRED_ERROR",
        R.string.expertize_appointment_deadline_expired_error_title,
        R.string.expertize_appointment_deadline_expired_error_description,
        null,
        R.string.expertize_appointment_make_again,
    ),
    SLOT_NOT_AVAILABLE(
        "SLOT_NOT_AVAILABLE",
        R.string.expertize_appointment_slot_not_available_title,
        R.string.expertize_appointment_slot_not_available_description,
        null,
        R.string.expertize_appointment_make_again,
    ),
    SAME_VEHICLE_ERROR(
        "SAME_VEHICLE_ERROR",
        R.string.expertize_appointment_same_vehicle_error_title,
        R.string.expertize_appointment_same_vehicle_error_description,
        R.string.expertize_appointment_same_vehicle_continue,
        R.string.expertize_appointment_cancel,
    );

    companion object {
        /** The type whose [errorCode] is [errorCode], or null for any other code. */
        fun getExpertizeAppointmentErrorType(errorCode: String): ExpertizeAppointmentErrorType? =
            entries.firstOrNull { it.errorCode == errorCode }
    }
}
