/*
 * Shows CardEstateProject items as data-bound purchase-guide rows and hands a tapped row's
 * relatedUrl to the caller's lambda; a null list shows no rows.
 */
package com.jalvera.arch.ui.projects

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemPurchaseGuideLayoutBinding
import com.jalvera.model.projects.CardEstateProject

class PurchaseGuideAdapter(
    private val items: List<CardEstateProject>?,
    private val actionListener: (relatedUrl: String) -> Unit
) : RecyclerView.Adapter<PurchaseGuideAdapter.PurchaseGuideViewHolder>() {

    override fun onBindViewHolder(holder: PurchaseGuideViewHolder, position: Int) {
        holder.bind(items!![position])
        // The click reads items at the position captured when bound, so list changes need an
        // adapter notification, and relatedUrl must be non-null when tapped.
        holder.binding.root.setOnClickListener {
            val cardEstateProject = items!![position]
            actionListener(cardEstateProject.relatedUrl!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseGuideViewHolder {
        return PurchaseGuideViewHolder(
                ItemPurchaseGuideLayoutBinding.bind(parent.inflateView(R.layout.xd))
        )
    }

    /**
     * Zero for a null list, which keeps the non-null assertions above from running.
     */
    override fun getItemCount() = items?.size ?: 0

    inner class PurchaseGuideViewHolder(val binding: ItemPurchaseGuideLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(cardEstateProject: CardEstateProject) {
            binding.project = cardEstateProject
        }
    }
}
