/*
 * Turns a two-argument key lambda into a key lookup by index alone, as a lazy list of appointment
 * dates expects.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import com.jalvera.london.data.remote.model.otobid.response.AppointmentDateWithTimeSlots

class DateTabKeyFunction(
    private val key: (Int, AppointmentDateWithTimeSlots) -> Any,
    private val items: List<AppointmentDateWithTimeSlots>,
) : (Int) -> Any {
    /**
     * An index outside items throws before key is called.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
