/*
 * Shows two lists fed by UsageReportViewModel: the report rows in firstList and the user names in
 * secondList. Adapters are attached in onBindingReady, and the observers in onActivityCreated
 * replace each adapter's list whenever a new one arrives. The first page is requested only on
 * first creation, using the dates that newInstance wrote into the arguments. Errors go to
 * handleError, and a null error is skipped.
 */
package com.jalvera.arch.ui.corporate.usagereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.databinding.FragmentUsageReportsBinding
import com.jalvera.databinding.ItemUsageReportUsersBinding
import com.jalvera.databinding.ItemUsageReportsBinding
import com.jalvera.model.report.usages.entity.UsageReport
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the usage reports of a product for a date range, and the users that appear in them.
 */
@AndroidEntryPoint
class UsageReportsFragment :
    Hilt_UsageReportsFragment<FragmentUsageReportsBinding, UsageReportViewModel>() {

    /**
     * Created together with the fragment rather than the view, so they keep their last items when
     * the view is rebuilt.
     */
    private val reportAdapter = ReportAdapter()
    private val userAdapter = UserAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_usage_reports

    override fun getViewModelClass(): Class<UsageReportViewModel> = UsageReportViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().apply {
            firstList.layoutManager = LinearLayoutManager(requireContext())
            firstList.adapter = reportAdapter
            secondList.layoutManager = LinearLayoutManager(requireContext())
            secondList.adapter = userAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emission replaces the whole list of its adapter.
        viewModel.reports.observe(viewLifecycleOwner) { reportAdapter.setItems(it) }
        viewModel.userNames.observe(viewLifecycleOwner) { userAdapter.setItems(it) }
        viewModel.errorData.observe(viewLifecycleOwner) { it?.let { error -> handleError(error) } }
        // A recreated fragment skips the fetch; the surviving LiveData hands its last lists to the
        // new observers.
        if (savedInstanceState == null) {
            viewModel.fetchUsageReports(
                FIRST_PAGE,
                arguments?.getString(ARG_START_DATE),
                arguments?.getString(ARG_END_DATE)
            )
        }
    }

    private class ReportAdapter : RecyclerView.Adapter<ReportAdapter.Holder>() {
        private var items: List<UsageReport> = emptyList()

        /**
         * Swaps the list reference and redraws every row, because no diff is computed.
         */
        fun setItems(items: List<UsageReport>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemUsageReportsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // executePendingBindings applies the binding at once, so a recycled row does not
            // briefly show its previous report.
            holder.binding.setUsageReport(items[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size

        class Holder(val binding: ItemUsageReportsBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private class UserAdapter : RecyclerView.Adapter<UserAdapter.Holder>() {
        private var items: List<String> = emptyList()

        /**
         * Same replace-and-redraw approach as ReportAdapter, applied to plain name strings.
         */
        fun setItems(items: List<String>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemUsageReportUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Applied at once, so a reused row shows the new name straight away.
            holder.binding.setUserName(items[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size

        class Holder(val binding: ItemUsageReportUsersBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * The first request always asks for page 0.
         */
        private const val FIRST_PAGE = 0
        private const val ARG_START_DATE = "ARG_START_DATE"
        private const val ARG_END_DATE = "ARG_END_DATE"

        /**
         * Null dates are stored as null and read back as null by onActivityCreated.
         */
        fun newInstance(startDate: String?, endDate: String?) = UsageReportsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_START_DATE, startDate)
                putString(ARG_END_DATE, endDate)
            }
        }
    }
}
