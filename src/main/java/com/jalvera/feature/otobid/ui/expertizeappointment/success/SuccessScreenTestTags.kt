/*
 * Holds constant string tags for the appointment success screen. They are grouped into nested
 * objects for the warning dialog and the appointment cards, with three top-level tags for the
 * server-error, loading and success displays. Each value is distinct, so a lookup by tag matches
 * only one element.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success

object SuccessScreenTestTags {
    /**
     * Tags for the dialog and its two buttons.
     */
    object Warning {
        const val WARNING_DIALOG = "warning_dialog"
        const val WARNING_DIALOG_CANCEL_BUTTON = "warning_dialog_cancel_button"
        const val WARNING_DIALOG_CONTINUE_BUTTON = "warning_dialog_continue_button"
    }

    /**
     * Some constant names differ from their string values, such as the confirmed-by-agent button,
     * so renaming a constant leaves the tag that tests match unchanged.
     */
    object Appointment {
        const val APPOINTMENT_CARD = "appointment_card"
        const val APPOINTMENT_CARD_CONTENT_DATE = "appointment_card_content_appointment_date"
        const val APPOINTMENT_CARD_CONTENT_TIME = "appointment_card_content_appointment_time"
        const val APPOINTMENT_CARD_CONTENT_PHONE_NUMBER = "appointment_card_content_phone_number"
        const val APPOINTMENT_CARD_CONTENT_QUESTION =
            "appointment_card_content_have_any_question"
        const val APPOINTMENT_CARD_CONTENT_CALL_US_TITLE =
            "appointment_card_content_call_us_title"
        const val APPOINTMENT_CARD_CONTENT_CALL_US_DESCRIPTION =
            "appointment_card_content_call_us_description"
        const val APPOINTMENT_INFORMATION_CARD_CONTENT_TITLE =
            "appointment_information_card_content_title"
        const val APPOINTMENT_INFORMATION_CARD_CONTENT_PROCESS_INFORMATION =
            "appointment_information_card_process_information"
        const val APPOINTMENT_INFORMATION_CARD_CONTENT_PROVIDED_SERVICE =
            "appointment_information_card_provided_service"
        const val APPOINTMENT_INFORMATION_CARD_CONTENT_DEADLINE_INFORMATION =
            "appointment_information_card_deadline_information"
        const val APPOINTMENT_CARD_CONTENT_APPOINTMENT_LOCATION_TITLE =
            "appointment_card_content_appointment_location_title"
        const val APPOINTMENT_CARD_CONTENT_APPOINTMENT_LOCATION_ADDR_LINE_1 =
            "appointment_card_content_appointment_location_address"
        const val APPOINTMENT_CARD_CONTENT_APPOINTMENT_LOCATION_ADDR_LINE_2 =
            "appointment_card_content_appointment_location_address_2"
        const val APPOINTMENT_CARD_CONTENT_APPOINTMENT_LOCATION_MAP =
            "appointment_card_content_appointment_location_map"
        const val APPOINTMENT_CARD_CONTENT_APPOINTMENT_LOCATION_OPEN_IN_MAP_BTN =
            "appointment_card_content_appointment_location_open_in_map"
        const val APPOINTMENT_CARD_BUTTON_CONFIRMED_BY_AGENT =
            "appointment_card_succeed_its_your_appointment"
    }

    /**
     * Tags for the server-error, loading and success displays.
     */
    const val SERVER_ERROR_INIT_DISPLAYED = "server_error_init_displayed"
    const val LOADING_INIT_DISPLAYED = "loading_init_displayed"
    const val SUCCESS_INIT_DISPLAYED = "success_init_displayed"
}
