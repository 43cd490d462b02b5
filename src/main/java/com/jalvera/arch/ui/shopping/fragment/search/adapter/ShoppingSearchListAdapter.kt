/*
 * Displays a fixed list of header and search entries. getItemViewType maps each entry's class to a
 * constant, onCreateViewHolder builds the matching view holder for that constant, and
 * onBindViewHolder casts the entry according to the holder's type. The header and item click
 * listeners are handed to their holders and may be null.
 */
package com.jalvera.arch.ui.shopping.fragment.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity
import com.jalvera.arch.ui.shopping.fragment.search.adapter.viewholder.SearchHeaderViewHolder
import com.jalvera.arch.ui.shopping.fragment.search.adapter.viewholder.SearchItemViewHolder
import com.jalvera.databinding.ItemHeaderShoppingSearchBinding
import com.jalvera.databinding.ItemSectionShoppingSearchBinding

/**
 * The adapter only reads listItems and offers no way to replace it.
 */
class ShoppingSearchListAdapter(private val listItems: List<ShoppingSearchListItemEntity>,
                                private val headerClickListener: ((position: Int) -> Unit)?,
                                private val itemClickListener: ((position: Int) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  companion object {
    private const val HEADER_ITEM = 1
    private const val SEARCH_ITEM = 2
  }

  override fun getItemCount(): Int = listItems.count()

  override fun getItemViewType(position: Int): Int {
    // This when has no else branch, so these two cases must cover every entry type.
    return when (listItems[position]) {
      is ShoppingSearchListItemEntity.HeaderItem -> {
        HEADER_ITEM
      }
      is ShoppingSearchListItemEntity.SearchItem -> {
        SEARCH_ITEM
      }
    }
  }

  /**
   * The casts are correct only while each holder type is created for the view type of the same
   * entry class.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when {
      holder is SearchHeaderViewHolder -> {
        (listItems[position] as ShoppingSearchListItemEntity.HeaderItem).let(holder::bind)
      }
      holder is SearchItemViewHolder -> {
        (listItems[position] as ShoppingSearchListItemEntity.SearchItem).let(holder::bind)
      }
      else -> {
        // No implementation
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Any view type other than HEADER_ITEM gets a SearchItemViewHolder.
    return if (viewType == HEADER_ITEM) {
      SearchHeaderViewHolder(ItemHeaderShoppingSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false), headerClickListener)
    } else {
      SearchItemViewHolder(ItemSectionShoppingSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClickListener)
    }
  }
}
