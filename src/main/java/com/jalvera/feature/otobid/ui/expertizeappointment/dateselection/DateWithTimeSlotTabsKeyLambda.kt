/*
 * Turns a key function that takes an index and an item into a lambda that takes only an index.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

class DateWithTimeSlotTabsKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
