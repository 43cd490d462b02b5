/*
 * RecyclerView adapter backing the intro pager: each position gets a holder whose binding receives
 * the item at that index, and the item count equals the list size.
 */
package com.jalvera.arch.ui.pro.revt.view.intro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemIntroViewBinding

class IntroViewAdapter(private val items: List<BaseIntroViewItem>) :
    RecyclerView.Adapter<IntroViewAdapter.IntroViewViewHolder>() {
    override fun onBindViewHolder(holder: IntroViewViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewViewHolder {
        // Every page uses the same layout, so viewType is not read; the inflated view is wrapped
        // in its generated binding.
        val binding = ItemIntroViewBinding.bind(parent.inflateView(R.layout.Uc))
        return IntroViewViewHolder(binding)
    }

    override fun getItemCount(): Int = items.count()

    inner class IntroViewViewHolder(val binding: ItemIntroViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BaseIntroViewItem) {
            binding.apply {
                this.setItem(item)
            }
        }
    }
}
