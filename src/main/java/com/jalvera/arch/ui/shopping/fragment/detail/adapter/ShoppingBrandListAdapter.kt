/*
 * Binds a fixed list of ShoppingBrand items to R.layout.Pd rows through data binding. Tapping a
 * row passes that brand's parameterMap to the optional onBrandClick, together with the flags true
 * and false. A null callback makes taps do nothing.
 */
package com.jalvera.arch.ui.shopping.fragment.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.databinding.ItemShoppingBrandBinding
import com.jalvera.model.shopping.entity.ShoppingBrand

class ShoppingBrandListAdapter(
        val adapterData: List<ShoppingBrand>,
        private val onBrandClick: ((Map<String, String>, Boolean, Boolean) -> Unit)?
) :
        RecyclerView.Adapter<ShoppingBrandListAdapter.BrandViewHolder>() {
    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(adapterData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding: ItemShoppingBrandBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.Pd, parent, false)
        return BrandViewHolder(binding, onBrandClick)
    }

    override fun getItemCount(): Int {
        return adapterData.size
    }

    /**
     * Inner so the click listener can read adapterData. The listener is set once per holder and
     * looks up adapterPosition only at tap time, so a recycled row reports the brand it currently
     * shows.
     */
    inner class BrandViewHolder internal constructor(private val binding: ItemShoppingBrandBinding, private val onItemClick: ((Map<String, String>, Boolean, Boolean) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { view: View? ->
                onItemClick?.invoke(adapterData[adapterPosition].parameterMap, true, false)
            }
        }

        fun bind(shoppingBrand: ShoppingBrand) {
            binding.shoppingBrand = shoppingBrand
            // Applies the binding at once, so a recycled row never draws the previous brand for a
            // frame.
            binding.executePendingBindings()
        }
    }
}
