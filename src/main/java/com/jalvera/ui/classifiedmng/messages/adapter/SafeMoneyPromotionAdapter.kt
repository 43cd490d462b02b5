/*
 * Lists InfoSection promotion cards, each showing a title, a description and a remote image.
 * setSections swaps in the whole list and refreshes every row. onCreateViewHolder builds only one
 * holder type, so the cast in onBindViewHolder always matches.
 */
package com.jalvera.ui.classifiedmng.messages.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemSafeMoneyPromotionBinding
import com.jalvera.model.paris.response.InfoSection
import com.squareup.picasso.Picasso

@StabilityInferred(parameters = 0)
class SafeMoneyPromotionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var sections: List<InfoSection> = emptyList()

    fun setSections(infoSections: List<InfoSection>) {
        sections = infoSections
        // No diff is computed, so every row is rebound after the swap.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        (holder as SafeMoneyPromotionViewHolder).bind(section)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSafeMoneyPromotionBinding.bind(parent.inflateView(R.layout.Gd))
        return SafeMoneyPromotionViewHolder(binding)
    }

    inner class SafeMoneyPromotionViewHolder(private val binding: ItemSafeMoneyPromotionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(infoSection: InfoSection) {
            // The title goes to secondTextView and the description goes to firstTextView.
            binding.secondTextView.text = infoSection.title
            binding.firstTextView.text = infoSection.description
            // Picasso loads imagePath asynchronously and sets the image on imageView when it is
            // ready. Binding a new section to the same imageView replaces any pending request for
            // it.
            Picasso.get()
                .load(infoSection.imagePath)
                .into(binding.imageView)
        }
    }
}
