/*
 * Displays a list of image link strings in a RecyclerView, binding each row with its link and one
 * label shared by all rows. setImages replaces the links and the label together and then redraws
 * the whole list.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.BuyerReportInformationImageItemBinding

class BuyerReportImageAdapter : RecyclerView.Adapter<BuyerReportImageAdapter.BuyerReportImageViewHolder>() {

    // Private
    private val images = mutableListOf<String>()
    /**
     * A single label for every row, not one per image; it stays null until setImages provides one.
     */
    private var label: String? = null

    // Inner Class

    class BuyerReportImageViewHolder(val binding: BuyerReportInformationImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    // Public

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyerReportImageViewHolder {
        val view = parent.inflateView(R.layout.buyer_report_information_image_item)
        val itemBinding = BuyerReportInformationImageItemBinding.bind(view)
        return BuyerReportImageViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BuyerReportImageViewHolder, position: Int) {
        // Position falls within 0 until images.size, as reported by getItemCount.
        val imageLink = images[position]
        holder.binding.setValue(imageLink)
        holder.binding.setSelectedValue(label)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    // Methods

    fun setImages(list: ArrayList<String>?, label: String?) {
        images.clear()
        // A null list leaves the adapter empty, but the label is still updated below.
        list?.let {
            images.addAll(list)
        }
        this.label = label
        // Redraws every row because there is no diffing, so visible rows pick up the new label
        // even when the links are the same.
        notifyDataSetChanged()
    }
}
