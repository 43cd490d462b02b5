/*
 * Shows StepIntroductionItemModel rows in a RecyclerView. setItems replaces the whole list and
 * refreshes it, onCreateViewHolder inflates step_introduction_item through data binding, and
 * onBindViewHolder gives each position's model to the holder, which sets the icon visibility and
 * then the binding's model.
 */
package com.jalvera.arch.ui.digitalauthentication.stepintroduction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.databinding.StepIntroductionItemBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.StepIntroductionItemModel

class StepIntroductionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<StepIntroductionItemModel>()

    /**
     * Clears before adding, so the adapter holds exactly the given list; an empty list leaves no
     * rows. notifyDataSetChanged redraws every row because no finer change is worked out.
     */
    fun setItems(items: List<StepIntroductionItemModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Every view type gets the same holder; the non-null assertion throws if inflation returns no
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StepIntroductionItemViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.step_introduction_item,
                parent,
                false
            )!!
        )

    /**
     * The safe cast skips binding for a holder of any other type, leaving that row as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? StepIntroductionItemViewHolder)?.bind(getItem(position))
    }

    private fun getItem(i: Int): StepIntroductionItemModel {
        return items[i]
    }

    inner class StepIntroductionItemViewHolder(private val dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(viewData: StepIntroductionItemModel) {
            // The cast depends on the holder having been created by onCreateViewHolder from
            // step_introduction_item.
            val binding = dataBinding as StepIntroductionItemBinding
            // The icon is shown for items with a drawable and hidden otherwise, so a recycled row
            // does not keep VISIBLE from an earlier item.
            if (viewData.drawableResId != null) {
                binding.iconView.visibility = View.VISIBLE
            } else {
                binding.iconView.visibility = View.GONE
            }
            binding.setModel(viewData)
        }
    }
}
