package com.jalvera.arch.ui.pro.summary.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.jalvera.R
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemClientRequestBinding
import com.jalvera.model.report.widgets.response.ReportField

/**
 * Shows the request pie charts in a pager, with the row list for the selected chart below them.
 */
class ClientRequestViewHolder(
    private val bind: SummaryItemBaseBinding,
    private val clickListener: SummaryAdapter.ItemClickListener
) : SummaryAdapter.SummaryItemBase<SummaryItemClientRequestBinding>(bind, R.layout.summary_item_client_request) {

    private val adapter = ClientRequestAdapter(clickListener)

    override fun bindItem(data: ReportField) {
        binding.viewPager.adapter = ClientRequestPagerAdapter(data.report!!)
        // Each bind replaces the pager's listeners with one for the current report. On every page
        // change the list and the divider follow the selected chart, with the divider hidden when
        // the list is empty.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                adapter.submitList((data.report!!.saleAndRentCount.pieChars[position]).listItems)
                if ((data.report!!.saleAndRentCount.pieChars[position]).listItems.isEmpty()) {
                    binding.dividerView.setGone()
                } else {
                    binding.dividerView.setVisible()
                }
            }
        })

        // The layout manager is set again on each bind; the divider decoration is added only once.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ClientRequestViewHolder.adapter
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        setDrawable(
                            ContextCompat.getDrawable(context, R.drawable.divider_horizontal)!!
                        )
                    }
                )
            }
        }

        // The pager starts on page 0 without calling onPageSelected, so the first chart's rows are
        // shown here. This throws if there are no pie charts.
        adapter.submitList((data.report!!.saleAndRentCount.pieChars[0]).listItems)
        if ((data.report!!.saleAndRentCount.pieChars[0]).listItems.isEmpty()) {
            binding.dividerView.setGone()
        } else {
            binding.dividerView.setVisible()
        }
    }
}
