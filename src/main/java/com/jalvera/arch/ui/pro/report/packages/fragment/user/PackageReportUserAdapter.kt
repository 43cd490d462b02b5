/*
 * Shows a list of ClassifiedBreakDownPackage rows, and each row is bound together with one
 * UserBreakDownPackage shared by all rows. ListAdapter works out list changes through
 * PackageReportUserDiffUtil. onCreateViewHolder inflates the row layout and wraps its binding in a
 * holder. onBindViewHolder hands the item at that position to the holder. Taps send the adapter
 * and the row's item to the click callback.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.user

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.PackageReportUserDetailItemBinding
import com.jalvera.model.report.store.productusage.response.ClassifiedBreakDownPackage
import com.jalvera.model.report.store.productusage.response.UserBreakDownPackage

class PackageReportUserAdapter(val click: (adapter: PackageReportUserAdapter, clickData: ClassifiedBreakDownPackage) -> Unit) : ListAdapter<ClassifiedBreakDownPackage, PackageReportUserAdapter.PackageReportUserViewHolder>(PackageReportUserDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageReportUserAdapter.PackageReportUserViewHolder {
        val view = PackageReportUserDetailItemBinding.bind(parent.inflateView(R.layout.eg))
        return PackageReportUserViewHolder(view)
    }

    override fun onBindViewHolder(holder: PackageReportUserAdapter.PackageReportUserViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Must be assigned before any row binds, or bind throws UninitializedPropertyAccessException.
     * Assigning a new value does not by itself redraw rows that are already bound.
     */
    lateinit var userPackage: UserBreakDownPackage

    /**
     * Declared inner so that bind can read the adapter's userPackage and click.
     */
    inner class PackageReportUserViewHolder(private val binding: PackageReportUserDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ClassifiedBreakDownPackage) {
            binding.setClassifiedItem(data)
            binding.setUserItem(userPackage)
            // Both branches set the colour and the text, because a recycled view still shows
            // whatever the previous item left there.
            if (data.archivedClassified) {
                binding.textView26.setTextColor(ContextCompat.getColor(itemView.context, R.color.o2))
                binding.textView26.setText(R.string.Tj)
            } else {
                binding.textView26.setTextColor(ContextCompat.getColor(itemView.context, R.color.n0))
                binding.textView26.setText(data.usageType.title)
            }
            // The listener is replaced on every bind, so it always captures the item that is bound
            // now.
            itemView.setOnClickListener { click.invoke(this@PackageReportUserAdapter, data) }
        }
    }
}
