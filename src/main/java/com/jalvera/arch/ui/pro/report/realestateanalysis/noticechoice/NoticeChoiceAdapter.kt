/*
 * Shows real-estate classifieds in a RecyclerView with a header row above them and tracks a single
 * selected classified. setItems replaces the list and keeps the previous selection only if the new
 * list still contains it, while addItems appends without touching the selection. Row 0 is the
 * header, and every later position maps to items[position - 1]. A click on an item row stores it
 * in selectedClassified, then calls clickListener with the adapter so the caller can read the
 * selection.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice

import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.CreateBuyerHeaderItemBinding
import com.jalvera.databinding.CreateBuyerItemBinding
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassified

class NoticeChoiceAdapter(
    val clickListener: (adapter: NoticeChoiceAdapter) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<RealEstateReportClassified> = arrayListOf()
    val selectedClassified = ObservableField<RealEstateReportClassified>()

    fun getItem(position: Int): RealEstateReportClassified {
        return items[position]
    }

    fun addItems(items: List<RealEstateReportClassified>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * A null selectedClassified argument leaves the current selection unchanged, but a non-null
     * one absent from the new list clears it.
     */
    fun setItems(items: List<RealEstateReportClassified>, selectedClassified: RealEstateReportClassified?) {
        this.items.clear()
        this.items.addAll(items)

        selectedClassified?.let { classified ->
            if (items.contains(classified)) {
                this.selectedClassified.set(classified)
            } else {
                this.selectedClassified.set(null)
            }
        }

        notifyDataSetChanged()

    }

    // A header row precedes the items whenever the list is not empty
    override fun getItemCount() = when {
        // For example, three items give four rows, and an empty list shows no header either.
        items.size > 0 -> items.size + 1
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReportViewHolder)?.bind(getItem(position - 1))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {


        return when (viewType) {
            ITEM_HEADER -> {
                ReportHeaderViewHolder(
                    CreateBuyerHeaderItemBinding.inflate(parent.inflateView(R.layout.create_buyer_header_item))
                )
            }

            else -> ReportViewHolder(
                CreateBuyerItemBinding.inflate(parent.inflateView(R.layout.create_buyer_item))
            )
        }

    }

    override fun getItemViewType(position: Int): Int {

        return when (position) {
            0 -> ITEM_HEADER
            else -> ITEM_DETAIL
        }

    }


    inner class ReportViewHolder(val binding: CreateBuyerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: RealEstateReportClassified) {
            binding.apply {
                setClassified(data)
                // The layout binding gets the adapter itself, so it can read selectedClassified.
                setAdapter(this@NoticeChoiceAdapter)
                root.setOnClickListener {

                    // The selection is set before the listener runs, so the listener sees the
                    // clicked item.
                    selectedClassified.set(data)
                    clickListener.invoke(this@NoticeChoiceAdapter)
                }
            }
        }
    }

    inner class ReportHeaderViewHolder(val binding: CreateBuyerHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ITEM_HEADER = 0
        private const val ITEM_DETAIL = 1

    }
}
