/*
 * Lists PoiObject entries in a RecyclerView with one view type, inflating row_courier_item through
 * data binding. On each bind, a PoiObject is turned into a CourierItemViewData holding its quarter
 * name, address, a fixed button label, its coordinates and the object itself. Tapping a row sends
 * those coordinates and that object to eventHandler, which the fragment supplies through its view
 * model. Items are only ever appended, never cleared here.
 */
package com.jalvera.arch.ui.nearestcouriers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.view.courieritem.CourierItemEventHandler
import com.jalvera.arch.ui.view.courieritem.CourierItemViewData
import com.jalvera.databinding.RowCourierItemBinding
import com.jalvera.model.poibrowsing.response.PoiObject

class NearestCouriersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Public and mutable; changing it directly skips the refresh that addItems triggers.
     */
    var items = mutableListOf<PoiObject>()

    var eventHandler: CourierItemEventHandler? = null

    fun addItems(list: List<PoiObject>) {
        // Appends without removing duplicates, then redraws the whole list instead of notifying
        // only the inserted range.
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    fun getItem(position: Int): PoiObject {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // lat and lon are null when the PoiObject has no location; the click handler passes them
        // on as they are.
        val courierItemViewHolder = CourierItemViewData(
            items[position].quarter?.name,
            items[position].address,
            "Haritada Göster",
            items[position].location?.lat,
            items[position].location?.lon,
            getItem(position)
        )

        // onCreateViewHolder only creates ClassifiedItemViewHolder, so this check always passes
        // for holders from this adapter.
        if (holder is ClassifiedItemViewHolder) {
            holder.bind(courierItemViewHolder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // bind casts this binding to RowCourierItemBinding, so the inflated layout must produce
        // that binding class.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_courier_item, parent, false)
        return ClassifiedItemViewHolder(binding)
    }

    override fun getItemViewType(position: Int) = 0

    inner class ClassifiedItemViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewData: CourierItemViewData) {
            val rowBinding = binding as RowCourierItemBinding
            rowBinding.item = viewData
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            rowBinding.root.setOnClickListener { v -> onItemClick(viewData, v) }
        }
        private fun onItemClick(
            viewData: CourierItemViewData,
            v: View
        ) {
            // A tap does nothing while eventHandler is null.
            eventHandler?.let { it.onPoiLocationSelected(viewData.lat, viewData.lon, viewData.poiObject) }
        }
    }
}
