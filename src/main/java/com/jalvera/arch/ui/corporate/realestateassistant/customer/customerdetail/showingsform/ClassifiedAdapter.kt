/*
 * Shows classifieds as single-choice rows, each with a radio button and a title built from the
 * item's title and id. updateItems replaces the list and redraws everything, and onBindViewHolder
 * hands each item to ViewHolder.bind. bind checks the radio button only on the row whose position
 * equals selectedPosition. A tap moves selectedPosition to that row, rebinds all rows and reports
 * the item and its position through ClassifiedCallback.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.Spanny
import com.jalvera.arch.util.extension.getColorOrZero
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.RowTaxOfficeBinding
import com.jalvera.model.classifieds.entity.ClassifiedObjectsItem

class ClassifiedAdapter(
    val taxOfficeCallback: ClassifiedCallback,
    val layoutMode: Int,
):
    RecyclerView.Adapter<ClassifiedAdapter.ViewHolder>() {

    private var classifiedItems = listOf<ClassifiedObjectsItem>()
    /**
     * selectedPosition starts at the adapter's layoutMode and then follows the last tapped row.
     */
    private var selectedPosition = layoutMode
    inner class ViewHolder(val binding: RowTaxOfficeBinding, val taxOfficeCallback: ClassifiedCallback) : RecyclerView.ViewHolder(binding.root) {

        fun bind(classifiedObjectsItem: ClassifiedObjectsItem) {
            val title = Spanny()
            // Titles longer than 50 characters are cut to their first 50, so a 70-character title
            // gives endIndex 50 and a 12-character one gives 12. A null title throws at the !!.
            val endIndex = if (classifiedObjectsItem.title!!.length <= 50) classifiedObjectsItem.title.length else 50
            title.append(classifiedObjectsItem.title.substring(0, endIndex))
            // The id goes on a second line in a colored span of size 14, with the dip flag set to
            // true, for example "\n#123".
            title.append("\n#${classifiedObjectsItem.id}", ForegroundColorSpan(getColorOrZero(itemView.context, R.color.c1)), AbsoluteSizeSpan(14, true))
            binding.radioButton.isChecked = adapterPosition == selectedPosition
            binding.titleView.text = title
            itemView.setOnClickListener {
                // Every row is rebound, so the previously checked row is cleared.
                selectedPosition = adapterPosition
                notifyDataSetChanged()
                binding.radioButton.isChecked = true
                taxOfficeCallback.onClassifiedClick(classifiedObjectsItem,adapterPosition)
            }

        }
    }

    interface ClassifiedCallback {
        fun onClassifiedClick(classified: ClassifiedObjectsItem,adapterPosition: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(classifiedItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are inflated from R.layout.si and bound as RowTaxOfficeBinding. That layout must
        // hold the radioButton and titleView views that bind uses.
        val binding = RowTaxOfficeBinding.bind(
            parent.inflateView(R.layout.si)
        )
        return ViewHolder(binding, taxOfficeCallback)
    }

    fun updateItems(list: List<ClassifiedObjectsItem>) {
        // plus builds a new list, so later changes to the caller's list do not reach the adapter.
        // selectedPosition is not reset here, so the same position stays checked even if another
        // item now sits there.
        classifiedItems = emptyList()
        classifiedItems = classifiedItems + list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return classifiedItems.size
    }
}
