/*
 * Shows DenialReasonImage entries in a RecyclerView, one data-bound row each. The list given to
 * setItems is kept in items. getItemCount and onBindViewHolder both read that field, so no rows
 * appear until setItems has been called.
 */
package com.jalvera.ui.classifiedmng

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.api.entities.classifiedmng.DenialReasonImage
import com.jalvera.databinding.ClassifiedmngRejectDetailImageItemBinding

@StabilityInferred(parameters = 0)
class ClassifiedMngRejectDetailAdapter : ListAdapter<DenialReasonImage, ClassifiedMngRejectDetailAdapter.ClassifiedMngRejectDetailViewHolder>(ClassifiedMngRejectDiffUtil()) {

    private var items: List<DenialReasonImage> = emptyList()

    override fun onBindViewHolder(holder: ClassifiedMngRejectDetailViewHolder, position: Int) {
        // position is always within 0 until items.size, because getItemCount reports items.size.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifiedMngRejectDetailViewHolder {
        val binding = ClassifiedmngRejectDetailImageItemBinding
            .bind(LayoutInflater.from(parent.context).inflate(R.layout.h5, parent, false))
        return ClassifiedMngRejectDetailViewHolder(binding)
    }

    fun setItems(list: List<DenialReasonImage>) {
        items = emptyList()
        items = list
        // No per-item change is computed here, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ClassifiedMngRejectDetailViewHolder(val binding: ClassifiedmngRejectDetailImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DenialReasonImage) {
            binding.denialReasonImage = data
        }
    }
}
