/*
 * Lists the available packages in a RecyclerView. onCreateViewHolder inflates one data-bound row
 * per holder. onBindViewHolder hands the package and its position to the holder and wires a tap
 * that reports the package to PackageClickListener, which the fragment implements.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.bundle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.databinding.ItemVehicleDamageInquiryPackageBinding
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryAvailablePackage

internal open class VehicleDamageBundlePackageAdapter(
    @VisibleForTesting var items: List<VehicleInquiryAvailablePackage>,
    private val clickListener: PackageClickListener
) :
    RecyclerView.Adapter<VehicleDamageBundlePackageAdapter.PackageViewHolder>() {

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        // Set again on every bind, replacing the previous listener. It captures the position at
        // bind time and reads items only when tapped.
        holder.itemView.setOnClickListener {
            clickListener.onPackageClick(items[position])
        }
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PackageViewHolder.create(layoutInflater, parent)
    }

    override fun getItemCount() = items.size

    internal class PackageViewHolder(val binding: ItemVehicleDamageInquiryPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(availablePackage: VehicleInquiryAvailablePackage, position: Int) {
            // The visible flag is false only for the first row and true for every other row.
            binding.setVisible(position != 0)
            binding.setAvailablePackage(availablePackage)
            // Applies the bound values immediately rather than on the next frame, so a recycled
            // row does not briefly show its previous package.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView attaches the row
             * itself.
             */
            fun create(inflater: LayoutInflater, container: ViewGroup): PackageViewHolder {
                val itemBinding: ItemVehicleDamageInquiryPackageBinding =
                    ItemVehicleDamageInquiryPackageBinding.inflate(
                        inflater,
                        container,
                        false
                    )
                return PackageViewHolder(itemBinding)
            }
        }
    }

    internal interface PackageClickListener {
        fun onPackageClick(availablePackage: VehicleInquiryAvailablePackage)
    }
}
