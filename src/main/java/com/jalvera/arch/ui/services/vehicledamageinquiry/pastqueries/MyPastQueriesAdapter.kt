/*
 * Binds VehicleDamageInquiryPastQuery items to item_vehicle_damage_inquiry_past_query rows through
 * the base list adapter's diffing hooks. Each row's binding gets its query plus the one click
 * listener passed to the constructor.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries

import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.arch.ui.common.DataBoundListAdapter
import com.jalvera.arch.util.extension.bindingInflate
import com.jalvera.databinding.ItemVehicleDamageInquiryPastQueryBinding
import com.jalvera.model.vehicleinquiry.entity.VehicleDamageInquiryPastQuery

class MyPastQueriesAdapter(
    callback: PastQueryClickListener,
): DataBoundListAdapter<VehicleDamageInquiryPastQuery, ItemVehicleDamageInquiryPastQueryBinding>() {

    val clickListener= callback

    override fun createBinding(parent: ViewGroup): ItemVehicleDamageInquiryPastQueryBinding {
        return parent
            .bindingInflate<ItemVehicleDamageInquiryPastQueryBinding>(R.layout.item_vehicle_damage_inquiry_past_query)
    }

    /**
     * Rows are matched by id, so a query that changes but keeps its id updates its existing row
     * instead of being removed and re-added.
     */
    override fun areItemsTheSame2(oldItem: VehicleDamageInquiryPastQuery, newItem: VehicleDamageInquiryPastQuery): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Relies on the entity's equals; a difference here marks the matched row as changed.
     */
    override fun areContentsTheSame2(oldItem: VehicleDamageInquiryPastQuery, newItem: VehicleDamageInquiryPastQuery): Boolean {
        return oldItem == newItem
    }

    /**
     * A null binding is skipped, and position is not used.
     */
    override fun bindItem(binding: ItemVehicleDamageInquiryPastQueryBinding?, item: VehicleDamageInquiryPastQuery, position: Int) {
        binding?.apply {
            pastQuery = item
            clickListener = this@MyPastQueriesAdapter.clickListener
        }
    }
}
