/*
 * Shows Contract rows from a public list that the owner fills and then notifies, capped at four
 * rows.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.SummaryItemContractItemBinding
import com.jalvera.model.report.widgets.response.Contract

class ContractAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this list does not notify the adapter, so callers must call a notify method
     * afterwards.
     */
    val items = mutableListOf<Contract>()

    /**
     * At most the first four contracts are shown. Six items give 4 rows, and three give 3.
     */
    override fun getItemCount() = if (items.size <= 4) items.size else 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.summary_item_contract_item)
        return ChildContractViewHolder(SummaryItemContractItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the type check always passes here.
        if (holder is ChildContractViewHolder) holder.bindContract(items[position])
    }
}
