/*
 * Shows tax office search results as a single-choice radio list and reports taps through
 * TaxOfficeCallback. The adapter keeps the current list and the selected id. Each bind checks a
 * row only when its id matches the selected id. A tap stores that id, rebinds every row and then
 * notifies the callback.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.RowTaxOfficeBinding
import com.jalvera.model.publishing.response.TaxOfficeObject

class TaxOfficeAdapter(private val taxOfficeCallback: TaxOfficeCallback) :
    RecyclerView.Adapter<TaxOfficeAdapter.ViewHolder>() {
    private var taxOffices: List<TaxOfficeObject> = emptyList()
    /**
     * Not cleared by setTaxOffices. If a new result list contains an office with the same id, that
     * row shows as checked again.
     */
    private var selectedTaxOfficeId: Long? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(taxOffices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflateView(R.layout.si)
        val binding: RowTaxOfficeBinding = RowTaxOfficeBinding.bind(view)
        return ViewHolder(binding, taxOfficeCallback)
    }

    // Replaces the current items with the given list
    fun setTaxOffices(list: List<TaxOfficeObject>) {
        this.taxOffices = emptyList()
        // Using += builds a new list, so later changes to the caller's list do not reach the
        // adapter.
        this.taxOffices += list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = taxOffices.size

    /**
     * Inner, so it can read and write selectedTaxOfficeId and call notifyDataSetChanged on the
     * adapter.
     */
    inner class ViewHolder(
        private val binding: RowTaxOfficeBinding,
        private val taxOfficeCallback: TaxOfficeCallback
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(taxOfficeObject: TaxOfficeObject) {
            binding.apply {
                titleView.text = taxOfficeObject.name
                // Reset on every bind, so only the last tapped office shows checked.
                radioButton.isChecked = taxOfficeObject.id == selectedTaxOfficeId
                root.setOnClickListener {
                    // The tapped office becomes the only checked row once every row is rebound.
                    selectedTaxOfficeId = taxOfficeObject.id
                    notifyDataSetChanged()
                    // Checks the tapped row immediately, before the rebind requested above takes
                    // effect.
                    radioButton.isChecked = true
                    // Called after the selection is stored, so the callback sees the adapter
                    // already updated.
                    taxOfficeCallback.onTaxOfficeSelected(taxOfficeObject)
                }
            }
        }
    }

    interface TaxOfficeCallback {
        fun onTaxOfficeSelected(taxOfficeObject: TaxOfficeObject)
    }
}
