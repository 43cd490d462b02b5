/*
 * Binds the sheet items to rows and keeps one selected position, showing the icon only on that
 * row. A click stores the new position, redraws every row, then passes the model on. bind writes
 * the selection into each model, so the caller's list objects are changed.
 */
package com.jalvera.arch.ui.pro.report.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.databinding.SheetListAndDateItemBinding

class ListDateSheetAdapter(
    private val list: List<ListDateModel>,
    private var selectedPosition: Int,
    val onSelectedItem: (ListDateModel) -> Unit,
) : RecyclerView.Adapter<ListDateSheetAdapter.ListDateViewHolder>() {

    override fun onBindViewHolder(holder: ListDateViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListDateViewHolder {
        val binding: SheetListAndDateItemBinding =
            SheetListAndDateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ListDateViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    inner class ListDateViewHolder(val binding: SheetListAndDateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                val model = list[bindingAdapterPosition]
                // Tapping the row that is already selected skips the redraw, but the callback
                // still fires.
                if (selectedPosition != bindingAdapterPosition) {
                    selectedPosition = bindingAdapterPosition
                    notifyDataSetChanged()
                }
                onSelectedItem(model)
            }
        }

        fun bind(data: ListDateModel, position: Int) {
            // With selectedPosition 2, row 2 is set true and every other row that is bound is set
            // false, which clears the flag left on the old selection.
            data.isSelected = selectedPosition == position

            if (data.isSelected) {
                binding.iconImage.visibility = View.VISIBLE
            } else {
                binding.iconImage.visibility = View.GONE
            }

            // The model is set after isSelected is updated so the layout reads the current flag.
            // executePendingBindings applies it right away rather than on the next frame.
            binding.setModel(data)
            binding.executePendingBindings()
        }
    }
}
