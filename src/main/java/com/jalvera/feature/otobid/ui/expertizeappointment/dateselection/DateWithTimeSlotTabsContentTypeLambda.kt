package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

/**
 * Returning one content type for all tabs lets the list reuse any tab's composition for any other.
 */
class DateWithTimeSlotTabsContentTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // The item is read, but every item has the same (null) content type.
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
