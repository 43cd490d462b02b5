/*
 * Shows request items as radio-button rows, checking the row whose position equals the
 * selectedPosition fixed at construction. Each row's text is the unique name, cut to 50
 * characters, then a space and the category name. Tapping a row checks its radio button and passes
 * the item and its current position to the callback. updateItems replaces the whole list and
 * redraws every row.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.Spanny
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.RowTaxOfficeBinding
import com.jalvera.model.realestateoffice.entity.RequestsItem

class RequestsAdapter(
    private val taxOfficeCallback: RequestsCallback,
    private val selectedPosition: Int
): RecyclerView.Adapter<RequestsAdapter.ViewHolder>() {

    var items: List<RequestsItem> = listOf()


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowTaxOfficeBinding.bind(parent.inflateView(R.layout.row_tax_office))
        return ViewHolder(binding,taxOfficeCallback,selectedPosition)
    }
    /**
     * A null list throws NullPointerException at list!!, after items has already been emptied.
     */
    fun updateItems(list: List<RequestsItem>?){
        items = listOf()
        items += list!!
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = items.size
    class ViewHolder(
        private val binding: RowTaxOfficeBinding,
        private val taxOfficeCallback: RequestsCallback,
        private val selectedPosition: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(requestsItem: RequestsItem){
            val spanny = Spanny()
            // A null uniqueName throws at the take call. A 60-character name keeps characters 0 to
            // 49, and a 30-character name is kept whole.
            val uniqueName = requestsItem.uniqueName
            // The name is cut to at most 50 characters
            spanny.appendText(
                "${
                    uniqueName!!.take(
                        if (uniqueName.length <= 50) uniqueName.length
                        else 50
                    )
                } ${requestsItem.categoryName}"
            )
            // This is set on every bind because ViewHolders are recycled, so a reused row would
            // otherwise keep its previous checked state.
            binding.radioButton.isChecked = adapterPosition == selectedPosition
            binding.titleView.text = spanny
            itemView.setOnClickListener {
                binding.radioButton.isChecked = true
                // adapterPosition is read when the click happens, not when the row is bound, so it
                // reflects moves made since binding.
                taxOfficeCallback.onRequestSelected(requestsItem,adapterPosition)
            }
        }
    }
    interface RequestsCallback{
        fun onRequestSelected(
            item: RequestsItem,
            position:Int
        )
    }
}
