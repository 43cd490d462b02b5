/*
 * Shows the verification options as rows with radio buttons and tracks the chosen row in an
 * observable field. Each row layout reads that field through the adapter variable it is given.
 * setItems replaces the list and preselects the first entry. A tap on a row or a check of its
 * radio button goes through select, which updates selectedItem and tells the listener the option
 * type.
 */
package com.jalvera.arch.ui.account.forgetpassword.optionselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.databinding.RowOptionSelectionItemBinding
import com.jalvera.model.account.forgetpassword.response.OptionListItem

class OptionSelectionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<OptionListItem> = ArrayList()

    var listener: OptionSelectionView? = null
    val selectedItem = ObservableField<OptionListItem>()

    /**
     * The list must not be empty, because items[0] throws on an empty list. Preselecting does not
     * call the listener, so the fragment sets its own default.
     */
    fun setItems(items: List<OptionListItem>) {
        this.items.clear()
        this.items.addAll(items)

        selectedItem.set(items[0])

        // Redraws every row so the new list and the selection show.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): OptionListItem = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated as a generic ViewDataBinding, while bind casts it to
        // RowOptionSelectionItemBinding, so the layout must generate that class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.row_option_selection_item,
            viewGroup,
            false

        )!!
        return OptionSelectionItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is OptionSelectionItemViewHolder) {
            val optionSelectionItemViewHolder: OptionSelectionItemViewHolder = viewHolder
            optionSelectionItemViewHolder.bind(getItem(position))
        }
    }

    private inner class OptionSelectionItemViewHolder(val dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(viewData: OptionListItem) {
            (dataBinding as RowOptionSelectionItemBinding).setOptionItem(viewData)
            // Each row gets the adapter so its layout can compare its item with selectedItem.
            dataBinding.setAdapter(this@OptionSelectionListAdapter)
            // The listener is replaced on every bind, so a recycled row reports for the item it
            // now shows.
            dataBinding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged(viewData, buttonView, isChecked)
            }
            dataBinding.constraintLayout.setOnClickListener { view -> onItemClicked(viewData, view) }
        }

        private fun onCheckedChanged(viewData: OptionListItem, buttonView: CompoundButton?, isChecked: Boolean) {
            // Unchecking is ignored; only a check changes the selection.
            if (isChecked) {
                select(viewData)
            }

        }

        private fun onItemClicked(item: OptionListItem, view: View) {
            select(item)
        }

        fun select(item: OptionListItem) {
            selectedItem.set(item)
            // An item with a null optionType still becomes selected but is not reported to the
            // listener.
            item.optionType?.let {
                listener?.onOptionTypeSelected(it)
            }
        }
    }
}
