/*
 * Builds the list of store-information options from three flags and reports taps through
 * clickItem. The item list is fixed when the adapter is built. Each row binds its
 * StoreInformationType into the item layout. On a tap it passes the adapter and that type to the
 * callback, so the caller decides what to open.
 */
package com.jalvera.arch.ui.pro.store.information.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType.BUSINESS_INFORMATION
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType.PAYMENT_INFORMATION
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType.STORE_CONTENT
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType.USERS
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.StoreInformationListItemBinding

class StoreInformationAdapter(
    private val showStoreContent: Boolean,
    private val showUsers: Boolean,
    private val showPayment: Boolean,
    val clickItem: (StoreInformationAdapter, StoreInformationType) -> Unit,
) : RecyclerView.Adapter<StoreInformationAdapter.StoreInformationItemViewHolder>() {

    /**
     * The order is fixed. With all three flags true the list is STORE_CONTENT,
     * BUSINESS_INFORMATION, USERS, PAYMENT_INFORMATION. With only showUsers true it is just USERS.
     * With all flags false the list is empty and no rows appear.
     */
    private val items = arrayListOf<StoreInformationType>().apply {
        // One flag controls two rows, so store content and business information are always shown
        // or hidden together.
        if (showStoreContent) {
            add(STORE_CONTENT)
            add(BUSINESS_INFORMATION)
        }
        if (showUsers) {
            add(USERS)
        }
        if (showPayment) {
            add(PAYMENT_INFORMATION)
        }
    }

    override fun onBindViewHolder(holder: StoreInformationItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Every row inflates the same layout, and viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreInformationItemViewHolder {
        return StoreInformationItemViewHolder(
            StoreInformationListItemBinding.bind(
                parent.inflateView(R.layout.lj)
            )
        )
    }

    override fun getItemCount(): Int = items.size

    inner class StoreInformationItemViewHolder(private val binding: StoreInformationListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: StoreInformationType) {
            binding.setType(data)
            // Each bind sets a new listener that replaces the row's earlier one, so a recycled row
            // reports the type it currently shows.
            itemView.setOnClickListener {
                clickItem(this@StoreInformationAdapter, data)
            }
        }
    }
}
