/*
 * Shows a paged list of classifieds in a RecyclerView and tracks a single selected classified by
 * id. Pages come in through updateList, which either appends to the shown rows or replaces them,
 * and ListAdapter diffs each new list by id. Each bound row sets its checkbox from the adapter's
 * shared selectedClassifiedId. A check change reports the row's id and new state to
 * addOrRemoveToClassifiedBasket, moves the selection and rebinds the previously and newly selected
 * rows.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemTourMyClassifiedBinding

/**
 * addOrRemoveToClassifiedBasket receives the tapped row's id and whether its checkbox is now
 * checked.
 */
class TourMyClassifiedAdapter(
    val addOrRemoveToClassifiedBasket: (Long?, Boolean) -> Unit
) :
    ListAdapter<TourMyClassifiedListUIModel, RecyclerView.ViewHolder>(ClassifiedDiffCallback) {

    object ClassifiedDiffCallback : DiffUtil.ItemCallback<TourMyClassifiedListUIModel>() {
        override fun areItemsTheSame(
            oldItem: TourMyClassifiedListUIModel,
            newItem: TourMyClassifiedListUIModel
        ): Boolean = oldItem.id == newItem.id

        /**
         * Compares only the id, so a row whose other fields change under the same id is not redrawn
         * by the diff.
         */
        override fun areContentsTheSame(
            oldItem: TourMyClassifiedListUIModel,
            newItem: TourMyClassifiedListUIModel
        ): Boolean = oldItem.id == newItem.id

    }

    private fun clear() {
        this.submitList(null)
    }

    /**
     * Id of the one checked row, or null when none; shared by every view holder and read on each
     * bind.
     */
    private var selectedClassifiedId: Long? = null


    fun updateList(newProjects: List<TourMyClassifiedListUIModel>, keepExisting: Boolean) {
        if (!keepExisting) {
            // submitList(null) empties currentList at once, so the copy below then holds only the
            // new page.
            clear()
        }

        val tempList = mutableListOf<TourMyClassifiedListUIModel>()
        tempList.addAll(currentList)
        // Old rows first, then the new page; ids repeated across pages are kept as they are.
        tempList.addAll(newProjects)


        this.submitList(tempList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourClassifiedListViewHolder {
        val binding = ItemTourMyClassifiedBinding.bindViewDefault(parent.inflateView(R.layout.de))
        return TourClassifiedListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TourClassifiedListViewHolder).bind31(getItem(position))
    }

    inner class TourClassifiedListViewHolder(val binding: ItemTourMyClassifiedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind31(
            model: TourMyClassifiedListUIModel?
        ) {
            binding.model = model
            // Detaching the listener first keeps the isChecked assignment below on a recycled row
            // from calling the basket callback.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = model?.id == selectedClassifiedId
            // Only rows that take a tour toggle their checkbox when the row itself is tapped.
            if (model?.isTourAddable == true) {
                binding.layoutContent.setOnClickListener {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                }
            } else {
                binding.layoutContent.setOnClickListener(null)
            }
            // Single selection: refresh the previously selected row and the newly selected one
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                val index = this@TourMyClassifiedAdapter.currentList.indexOf(this@TourMyClassifiedAdapter.currentList.find {
                    it.id == selectedClassifiedId
                })
                addOrRemoveToClassifiedBasket(model?.id, isChecked)
                selectedClassifiedId = if (isChecked) model?.id else null
                notifyItemChanged(index)
                notifyItemChanged(this@TourMyClassifiedAdapter.currentList.indexOf(this@TourMyClassifiedAdapter.currentList.find {
                    it.id == selectedClassifiedId
                }))
            }
            // Applies the model binding now so the row shows its data before it is drawn.
            binding.executePendingBindings()
        }
    }
}
