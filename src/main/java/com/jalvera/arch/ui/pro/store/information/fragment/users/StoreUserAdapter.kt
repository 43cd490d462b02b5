/*
 * Shows store users and their section headers together in one RecyclerView list. The runtime type
 * of each entry picks its row kind: StoreUser entries get a user row, and every other entry gets a
 * header row whose binding receives the entry as a String title. setItems replaces the whole list
 * at once, so callers must pass it already ordered, with each header placed just before its users.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.users

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.StoreUsersListHeaderItemBinding
import com.jalvera.databinding.StoreUsersListItemBinding
import com.jalvera.model.account.store.response.StoreUser

class StoreUserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any entry that is not a StoreUser must be a String, because onBindViewHolder casts it to
     * one.
     */
    private val items: MutableList<Any?> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, ["Owners", userA, userB] maps to TYPE_HEADER, TYPE_USER, TYPE_USER, and a
        // null entry maps to TYPE_HEADER.
        return if (items[position] is StoreUser) {
            TYPE_USER
        } else {
            TYPE_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_USER) {
            val itemView = parent.inflateView(R.layout.pj)
            StoreUserItemViewHolder(StoreUsersListItemBinding.bind(itemView))
        } else {
            val header: View = parent.inflateView(R.layout.oj)
            StoreHeaderItemViewHolder(StoreUsersListHeaderItemBinding.bind(header))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // Dispatches on the holder's class instead of the view type, which gives the same result
        // because onCreateViewHolder builds each holder class from exactly one type.
        if (viewHolder is StoreUserItemViewHolder) {
            viewHolder.bindUser(data as StoreUser)
        } else if (viewHolder is StoreHeaderItemViewHolder) {
            viewHolder.bindHeader(data as String)
        }
    }

    fun setItems(newItems: List<Any?>) {
        items.clear()
        items.addAll(newItems)
        // The whole list is swapped at once, so every row is redrawn instead of notifying per-item
        // changes.
        notifyDataSetChanged()
    }

    class StoreUserItemViewHolder(private val binding: StoreUsersListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindUser(data: StoreUser) {
            binding.setUser(data)
        }
    }

    class StoreHeaderItemViewHolder(private val binding: StoreUsersListHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindHeader(data: String) {
            binding.setTitle(data)
        }
    }

    companion object {
        /**
         * The two constants only need to differ, because RecyclerView uses them to decide which
         * holders it may recycle for a position.
         */
        private const val TYPE_HEADER = 2
        private const val TYPE_USER = 1
    }
}
