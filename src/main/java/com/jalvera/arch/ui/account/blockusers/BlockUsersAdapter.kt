/*
 * Renders blocked users as rows; a click on a row's image passes the row's position and the user's
 * id to the callback the owner supplied. The owner replaces and mutates the items list and sends
 * the change notifications itself.
 */
package com.jalvera.arch.ui.account.blockusers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflate
import com.jalvera.databinding.ItemBlockUsersBinding

class BlockUsersAdapter(
    private val onItemClick: (Int, Long) -> Unit
) : RecyclerView.Adapter<BlockUsersAdapter.BlockUserItemViewHolder>() {

    /**
     * Assigning a new list sends no change notification.
     */
    var items: MutableList<BlockUserItemViewData> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockUserItemViewHolder {
        val binding = ItemBlockUsersBinding.bind(parent.inflate(R.layout.item_block_users))
        return BlockUserItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockUserItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BlockUserItemViewHolder(private val binding: ItemBlockUsersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewData: BlockUserItemViewData) {
            binding.titleText.text = viewData.username
            binding.imageView.setOnClickListener {
                // The position is read at click time, so it stays correct after earlier rows are
                // removed.
                onItemClick(bindingAdapterPosition, viewData.id)
            }
            // Only the final row hides its divider; with 3 items, that is position 2.
            if (bindingAdapterPosition == items.lastIndex) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }
}
