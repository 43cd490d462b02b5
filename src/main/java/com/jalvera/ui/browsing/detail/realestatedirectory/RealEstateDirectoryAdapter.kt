/*
 * Keeps a private list of RealEstateDirectory entries, shows each in a data-bound row and reports
 * taps to the owner. Callers replace the contents through submitList, and each bound row calls
 * itemClickListener with this adapter and its entry.
 */
package com.jalvera.ui.browsing.detail.realestatedirectory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.RealEstateDirectoryDialogItemBinding
import com.jalvera.model.realestateindex.response.RealEstateDirectory

class RealEstateDirectoryAdapter(
  val itemClickListener: ((adapter: RealEstateDirectoryAdapter, data: RealEstateDirectory) -> Unit),
) : RecyclerView.Adapter<RealEstateDirectoryAdapter.RealEstateDirectoryViewHolder>() {

  /**
   * Owned by the adapter: submitList copies entries in, so later changes to the caller's list do
   * not alter what is shown.
   */
  private val items = arrayListOf<RealEstateDirectory>()

  override fun onBindViewHolder(holder: RealEstateDirectoryViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RealEstateDirectoryViewHolder {
    return RealEstateDirectoryViewHolder(
      RealEstateDirectoryDialogItemBinding.bind(
        parent.inflateView(R.layout.real_estate_directory_dialog_item),
      ),
    )
  }

  override fun getItemCount() = items.size

  fun submitList(args: List<RealEstateDirectory>) {
    items.clear()
    items.addAll(args)
    // Redraws every row, since no diffing is done between the old and new lists.
    notifyDataSetChanged()
  }

  inner class RealEstateDirectoryViewHolder(
    private val binding: RealEstateDirectoryDialogItemBinding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: RealEstateDirectory) {
      binding.directory = data
      // Set again on every bind, so a recycled row always reports the entry it currently shows.
      itemView.setOnClickListener {
        itemClickListener.invoke(this@RealEstateDirectoryAdapter, data)
      }
    }
  }
}
