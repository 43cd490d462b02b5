/*
 * Shows report user sections in a RecyclerView list, each row inflated from the grid item layout
 * and bound through data binding. Item changes are diffed with UserReportDiffUtil. A tap on a row
 * passes the adapter and that row's section to the clickListener given to the constructor.
 */
package com.jalvera.arch.ui.pro.report.subuser.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.model.report.ReportUserSection
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.UserReportGridItemBinding

class UserReportAdapter(
    val clickListener: (adapter: UserReportAdapter, model: ReportUserSection) -> Unit,
) : ListAdapter<ReportUserSection, UserReportAdapter.UserReportViewHolder>(UserReportDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserReportViewHolder(
            UserReportGridItemBinding.bind(parent.inflateView(R.layout.user_report_grid_item))
        )

    override fun onBindViewHolder(holder: UserReportViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class UserReportViewHolder(private val binding: UserReportGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ReportUserSection) {
            binding.setSection(data)
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener { clickListener.invoke(this@UserReportAdapter, data) }
        }
    }
}
