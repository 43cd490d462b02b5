/*
 * Shows a list of OtherListItem rows through data binding. Each row reports a tap through the
 * click lambda. There is one view type, so every holder is an ItemMembershipViewHolder. Only the
 * first position shows a top divider.
 */
package com.jalvera.arch.ui.account.membership

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.databinding.FragmentAccountMembershipItemBinding
import com.jalvera.model.account.base.entity.OtherListItem

class MembershipAdapter(
    private val other: List<OtherListItem>,
    private val click: (item: OtherListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return other.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter creates only this holder type, so this check always passes.
        if (holder is ItemMembershipViewHolder) {
            holder.bind(other[position])
            // Only the first row shows the top divider. Other rows hide it, so a recycled
            // holder does not keep a divider from an earlier bind.
            if (position == 0) {
                holder.binding.dividerTop.setVisible()
            } else {
                holder.binding.dividerTop.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row layout is inflated through the extension and then bound to its generated binding
        // class.
        val checkBinding = FragmentAccountMembershipItemBinding.bind(
            parent.inflateView(R.layout.fragment_account_membership_item)
        )
        return ItemMembershipViewHolder(checkBinding)
    }

    inner class ItemMembershipViewHolder(val binding: FragmentAccountMembershipItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reassigned on every bind. Reading it before the first bind throws, because it is
         * lateinit.
         */
        lateinit var item: OtherListItem

        fun bind(data: OtherListItem) {
            item = data
            binding.setItem(data)
            // The listener is replaced on each bind, so a recycled row reports its current item
            // and not the one from an earlier bind.
            itemView.setOnClickListener {
                click.invoke(data)
            }
        }
    }
}
