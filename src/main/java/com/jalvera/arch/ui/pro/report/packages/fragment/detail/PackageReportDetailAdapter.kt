/*
 * Shows `UserBreakDownPackage` rows in a `RecyclerView` through `ListAdapter`, which uses
 * `PackageReportDiffUtil` to compute list updates. Each row gives its item to the data binding
 * and, when tapped, passes the adapter and that item to the `click` lambda from the constructor.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jalvera.R
import com.jalvera.databinding.PackageReportDetailItemBinding
import com.jalvera.model.report.store.productusage.response.UserBreakDownPackage

class PackageReportDetailAdapter(
    val click: (adapter: PackageReportDetailAdapter, data: UserBreakDownPackage) -> Unit
) : ListAdapter<UserBreakDownPackage, PackageReportDetailAdapter.PackageReportDetailViewHolder>(PackageReportDiffUtil()) {

    /**
     * Inflates with `attachToRoot` false because the `RecyclerView` attaches item views itself,
     * then binds the generated binding class to the inflated view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageReportDetailViewHolder =
        PackageReportDetailViewHolder(
            PackageReportDetailItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ag, parent, false)
            )
        )

    override fun onBindViewHolder(holder: PackageReportDetailViewHolder, position: Int) =
        holder.bind(getItem(position))

    /**
     * Declared `inner` so it can reach the adapter's `click` lambda and pass the adapter itself to
     * it.
     */
    inner class PackageReportDetailViewHolder(val binding: PackageReportDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UserBreakDownPackage) {
            binding.item = data
            // The listener is replaced on every bind, so a recycled view reports its current item
            // and not one it showed earlier.
            itemView.setOnClickListener {
                click.invoke(this@PackageReportDetailAdapter, data)
            }
        }
    }
}
