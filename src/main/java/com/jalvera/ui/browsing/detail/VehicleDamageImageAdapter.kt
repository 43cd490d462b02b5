/*
 * Feeds a RecyclerView one data-bound row per image URL string: each row is inflated from the item
 * layout, and each bind hands the row's URL to its binding. A null list shows no rows at all.
 */
package com.jalvera.ui.browsing.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.databinding.ItemVehicleDamageImageViewBinding

/**
 * The classified's images in the vehicle damage inquiry dialog, one item per image URL.
 */
class VehicleDamageImageAdapter(private val images: List<String>?) :
    RecyclerView.Adapter<VehicleDamageImageAdapter.ImageViewHolder>() {

    /**
     * The holder keeps the binding, so onBindViewHolder can set the URL on it without any view
     * lookups.
     */
    class ImageViewHolder(val binding: ItemVehicleDamageImageViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_vehicle_damage_image_view, parent, false
            )
        )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        /**
         * A row exists only when images is non-null, because getItemCount reports 0 for null.
         * executePendingBindings applies the new URL at once instead of on the next frame, so a
         * recycled row does not show its old image first.
         */
        holder.binding.setImageUrl(images?.get(position))
        holder.binding.executePendingBindings()
    }

    /**
     * Counting a null list as 0 rows means onBindViewHolder is never reached for a null list.
     */
    override fun getItemCount(): Int = images?.size ?: 0
}
