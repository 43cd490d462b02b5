/*
 * Shows CardEstateProject items as data-bound rows and reports a tapped row's relatedId to the
 * caller's lambda; a null list shows no rows.
 */
package com.jalvera.arch.ui.projects

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemHighlightedCitiesLayoutBinding
import com.jalvera.model.projects.CardEstateProject

class PopularCitiesAdapter(
        private val items: MutableList<CardEstateProject>?,
        private val actionListener: (relatedId: Int) -> Unit
) : RecyclerView.Adapter<PopularCitiesAdapter.PopularCitiesViewHolder>() {

    override fun onBindViewHolder(holder: PopularCitiesViewHolder, position: Int) {
        holder.bind(items!![position])

        // The listener indexes items with the position captured at bind time, so the list must not
        // change without notifying the adapter, and the card's relatedId must be non-null.
        holder.binding.root.setOnClickListener {
            val cardEstateProject = items!![position]

            actionListener(cardEstateProject.relatedId!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularCitiesViewHolder {
        return PopularCitiesViewHolder(
                ItemHighlightedCitiesLayoutBinding.bind(
                        parent.inflateView(
                                R.layout.Sc
                        )
                )
        )
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder never runs and its non-null assertions
     * are not reached.
     */
    override fun getItemCount() = items?.size ?: 0

    inner class PopularCitiesViewHolder(val binding: ItemHighlightedCitiesLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(cardEstateProject: CardEstateProject) {
            binding.project = cardEstateProject
        }
    }
}
