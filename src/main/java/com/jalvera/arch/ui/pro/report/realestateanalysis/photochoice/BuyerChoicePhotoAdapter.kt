/*
 * Shows report photos in a RecyclerView and lets the user pick up to four of them. The picks are
 * kept in selectedPhotos, and the first one is the cover. A tap goes through toggleSelection, and
 * a long press moves or inserts a photo at the front through promoteImage. Both paths end in
 * updateCoverAndOpacity, which recomputes the cover and opacity flags on the shared image objects.
 * updatePhotos replaces only the displayed list, so earlier selections remain.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice

import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.BuyerChoicePhotoItemBinding
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage
import java.util.ArrayList
import java.util.Collections

class BuyerChoicePhotoAdapter(val onItemClick: (BuyerChoicePhotoAdapter) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val photos: ArrayList<RealEstateReportImage> = ArrayList()
    /**
     * Index 0 is the cover photo, and the shown methods never let this list grow past four.
     */
    val selectedPhotos: ArrayList<RealEstateReportImage> = ArrayList()

    fun updatePhotos(_list: ArrayList<RealEstateReportImage>) {
        photos.clear()
        photos.addAll(_list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BuyerChoicePhotoViewHolder) {
            holder.bind(photos[position])
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: BuyerChoicePhotoItemBinding = BuyerChoicePhotoItemBinding.bindView(
                parent.inflateView(R.layout.p4)
        )
        return BuyerChoicePhotoViewHolder(binding)
    }

    inner class BuyerChoicePhotoViewHolder(private val binding: BuyerChoicePhotoItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(data: RealEstateReportImage) {
            binding.setImage(data)
            // onItemClick fires only when the tap leaves the photo selected, not when it deselects
            // it or when the limit blocks it.
            itemView.setOnClickListener {
                toggleSelection(data)
                if (data.selected == true) {
                    onItemClick(this@BuyerChoicePhotoAdapter);
                }
            }
            itemView.setOnLongClickListener { v ->
                promoteImage(data)
                true
            }
        }

        /**
         * With four photos selected, every unselected photo gets opacity true. Below four, every
         * photo gets false, so the flag marks photos that toggleSelection would refuse.
         */
        fun updateCoverAndOpacity() {
            // reset cover statuses
            selectedPhotos.forEach {
                it.cover = false
            }

            // select first as cover
            if (selectedPhotos.isNotEmpty()) {
                selectedPhotos[0].cover = true;
            }

            // update opacity
            photos.forEach {
                if (selectedPhotos.size == 4) {
                    it.opacity = it.selected != true
                } else {
                    it.opacity = false
                }
            }
        }

        /**
         * A selected photo swaps places with index 0 instead of shifting the others, so [A,B,C]
         * long-pressed on C becomes [C,B,A]. An unselected photo is inserted first and the list is
         * trimmed from the end. With [A,B,C,D], a long press on E gives [E,A,B,C] and deselects D.
         */
        fun promoteImage(data: RealEstateReportImage) {
            if (data.selected == true) {
//                move to first
                val selectIndex = selectedPhotos.indexOf(data)
                Collections.swap(selectedPhotos, selectIndex, 0)
            } else {
                data.selected = true;
                selectedPhotos.add(0, data)

//                remove extra photos
                while (selectedPhotos.size > 4) {
                    selectedPhotos.removeAt(selectedPhotos.size - 1).selected = false
                }
            }
            updateCoverAndOpacity()
        }

        fun toggleSelection(data: RealEstateReportImage) {
            if (data.selected == true) {
                data.selected = false
//                reset cover status
                data.cover = false
                selectedPhotos.remove(data)
                updateCoverAndOpacity()
            } else {
                if (selectedPhotos.size < 4) {
                    data.selected = true
                    selectedPhotos.add(data)
                    updateCoverAndOpacity()
                }
                else {
                    Toast.makeText(this.itemView.context, R.string.mj, Toast.LENGTH_LONG).show()
                }
            }

            // This runs after either branch, so the hint appears whenever exactly one photo is
            // selected, including after deselecting down to one.
            if (selectedPhotos.size == 1) {
                Toast.makeText(this.itemView.context, R.string.lj, Toast.LENGTH_LONG).show()
            }
        }
    }
}
