/*
 * Shows the step introduction rows in a RecyclerView, inflating each from step_introduction_item
 * and binding it through data binding. The list holds Any, but getItem and bind cast to
 * StepIntroductionItemModel and StepIntroductionItemBinding, so only that model may be passed in.
 */
package com.jalvera.arch.ui.digitalauthentication.selectbillresidence

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.databinding.StepIntroductionItemBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.StepIntroductionItemModel

class SelectBillOrResidenceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<Any> = ArrayList()

    /**
     * Clears and refills the list, then calls notifyDataSetChanged, so every row is rebound rather
     * than diffed. An empty list leaves the view with no rows.
     */
    fun replaceItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): StepIntroductionItemModel {
        return items[position] as StepIntroductionItemModel
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? StepIntroductionItemViewHolder)?.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.step_introduction_item,
            parent,
            false
        )
        return StepIntroductionItemViewHolder(binding)
    }

    inner class StepIntroductionItemViewHolder(dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        private val binding: ViewDataBinding = dataBinding

        fun bind(viewData: StepIntroductionItemModel) {
            (binding as StepIntroductionItemBinding).model = viewData
        }
    }
}
