/*
 * RecyclerView adapter that shows TagAttributeModel rows with radio buttons, where at most one
 * button is checked. A tap on a row stores its adapter position in selectedPosition and rebinds
 * every row. bind then checks only the row whose position equals selectedPosition.
 */
package com.jalvera.ui.publishing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.databinding.ItemDialogAlertRadioButtonBinding
import com.jalvera.model.classifieds.entity.TagAttributeModel

class SingleChoiceCategoryListAdapter : RecyclerView.Adapter<SingleChoiceCategoryListAdapter.ItemViewHolder> {
    private val data: List<TagAttributeModel>

    /**
     * -1 means no row is checked.
     */
    var selectedPosition = -1

    constructor(data: List<TagAttributeModel>) {
        this.data = data
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = data[position]
        holder.bind(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ItemViewHolder {
        val binding = ItemDialogAlertRadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(val binding: ItemDialogAlertRadioButtonBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener { view -> onItemClick(view) }
        }

        fun onItemClick(view: View) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no position,
            // such as during removal, and that clears the selection.
            selectedPosition = adapterPosition
            // A full refresh is what unchecks the row that was selected before.
            notifyDataSetChanged()
        }

        fun bind(item: TagAttributeModel, pos: Int) {
            binding.tagAttribute = item
            binding.executePendingBindings()
            // Example: with selectedPosition 2, row 2 is checked and every other bound row is
            // unchecked.
            binding.radioButton.isChecked = pos == selectedPosition
        }
    }
}
