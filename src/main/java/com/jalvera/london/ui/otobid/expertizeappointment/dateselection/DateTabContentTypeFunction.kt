package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import com.jalvera.london.data.remote.model.otobid.response.AppointmentDateWithTimeSlots

class DateTabContentTypeFunction(
    private val items: List<AppointmentDateWithTimeSlots>,
) : (Int) -> Any? {
    // All tabs share a null content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        // This read makes an index outside items throw IndexOutOfBoundsException instead of
        // quietly returning null.
        items[index]
        return null
    }
}
