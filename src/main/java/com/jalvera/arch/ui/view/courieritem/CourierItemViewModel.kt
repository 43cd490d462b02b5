/*
 * Holds observable town, address and button text for data binding; updateFields copies them from
 * the data, and a null argument leaves all three unchanged.
 */
package com.jalvera.arch.ui.view.courieritem

import androidx.databinding.ObservableField
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentViewModel

class CourierItemViewModel : JalveraBaseComponentViewModel<CourierItemViewData>() {
    val town = ObservableField<String?>()
    val address = ObservableField<String?>()
    val buttonText = ObservableField<String?>()

    fun updateFields(
        data: CourierItemViewData?
    ) {
        data?.let {
            town.set(it.town)
            address.set(it.address)
            buttonText.set(it.buttonText)
        }
    }
}
