/*
 * Shows brand choices in a bottom sheet list and narrows them by label prefix as the user types.
 * filteredItems keeps a copy of the list taken at construction, so every filter pass starts from
 * that full set. items is the displayed list, which publishResults clears and refills in place,
 * and that list is the one the caller passed in. The filter stores the typed text in query, and
 * bind later reads it to bold the matched part of each label. Clicks report the adapter position
 * through onItemClick.
 */
package com.jalvera.arch.ui.bottomsheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.model.BrandBottomSheetItem
import com.jalvera.arch.util.extension.setColorSpan
import com.jalvera.databinding.ItemBrandListButtonBinding
import java.util.Locale

class BrandListBottomSheetAdapter(
    private var items: MutableList<BrandBottomSheetItem>,
    private var onItemClick: ((position: Int) -> Unit)?
) :
    RecyclerView.Adapter<BrandListBottomSheetAdapter.BrandListBottomSheetViewHolder>(),
    Filterable {
    private var selectedPosition: Int = 0
    private var query: String? = null
    /**
     * This copy is made once from items. Filtering only reads it, so an empty query restores every
     * original entry.
     */
    val filteredItems = ArrayList(items)

    override fun onBindViewHolder(holder: BrandListBottomSheetViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList: ArrayList<BrandBottomSheetItem> = arrayListOf()

                // The query is saved before matching so that the rebind after publishResults
                // highlights with the same text. It keeps the untrimmed string, and highlightQuery
                // trims it again.
                query = constraint?.toString()

                if (constraint.isNullOrEmpty()) {
                    filteredList.addAll(filteredItems)
                } else {
                    // For example, the constraint " Bo" becomes "bo", so "Bosch" matches but "Abo"
                    // does not, because only the start of a label counts.
                    val filterPattern = constraint.toString().trim().lowercase(Locale.getDefault())
                    filteredItems.forEach {
                        // Every label must be non-null once a query is given, because a null label
                        // makes the expression null and the !! throws.
                        if (it.label?.lowercase(Locale.getDefault())?.startsWith(filterPattern)!!) {
                            filteredList.add(it)
                        }
                    }
                }

                return FilterResults().apply {
                    values = filteredList
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // items is the caller's own list, so clearing and refilling it changes that list
                // too. notifyDataSetChanged then rebinds every row.
                items.clear()
                items.addAll(results?.values as ArrayList<BrandBottomSheetItem>)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandListBottomSheetViewHolder {
        return BrandListBottomSheetViewHolder(
            ItemBrandListButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class BrandListBottomSheetViewHolder(val binding: ItemBrandListButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // adapterPosition indexes the currently displayed, filtered items, not the original
            // full set, so the receiver must look positions up in the shown list.
            itemView.setOnClickListener {
                selectedPosition = adapterPosition
                onItemClick?.invoke(adapterPosition)
            }
        }

        fun bind(item: BrandBottomSheetItem, position: Int) {
            binding.item = item
            // The highlight runs first and showUnlistedBrand then replaces the text, so the
            // unlisted entry never shows query highlighting.
            highlightQuery(item)
            // "-2" marks the entry for a brand that is not in the list
            if (item.id == "-2") {
                showUnlistedBrand(item)
            }
            binding.executePendingBindings()
        }

        fun showUnlistedBrand(item: BrandBottomSheetItem) {
            // The whole label becomes the text, and setColorSpan receives the fixed suffix string
            // together with the F1 color.
            val unlistedBrandInfoTextSpannable =
                SpannableString(item.label).setColorSpan(
                    "(Arad\u0131\u011f\u0131m Marka Listede Bulunmuyor)",
                    ContextCompat.getColor(binding.root.context, R.color.F1)
                )
            binding.titleText.text = unlistedBrandInfoTextSpannable
        }

        fun highlightQuery(item: BrandBottomSheetItem) {
            if (query.isNullOrEmpty()) {
                binding.titleText.text = item.label
            } else {
                val higlightedLabel = item.label?.lowercase(Locale.getDefault())
                val lowerCaseQuery = query?.trim()?.lowercase(Locale.getDefault())
                // Both the label and the stored query must be non-null at this point, otherwise
                // the !! operators throw.
                val start = higlightedLabel!!.indexOf(lowerCaseQuery!!)
                // end is computed from the trimmed, lowercased query's length, which lines up with
                // the lowercased index as long as lowercasing does not change the length.
                val end = start + lowerCaseQuery.length
                // start == end only when the trimmed query is empty. For example, the query "  "
                // gives indexOf("") = 0 and end 0, so the plain label is shown. A start of -1
                // means the query is not in the label.
                if (start == -1 || start == end) {
                    binding.titleText.text = item.label
                } else {
                    // For example, the label "Bosch" with the query "bo" gives start 0 and end 2,
                    // so "Bo" is drawn bold in #454545.
                    val selectedText = SpannableString(item.label)
                    // A single empty state set matches every view state, so the highlight color
                    // applies whether the row is pressed, selected or neither.
                    val states = arrayOf(intArrayOf())
                    val colors = intArrayOf(Color.parseColor("#454545"))
                    val myList = ColorStateList(states, colors)
                    val textAppearanceSpan =
                        TextAppearanceSpan(null, Typeface.BOLD, -1, myList, null)
                    selectedText.setSpan(textAppearanceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.titleText.text = selectedText
                }
            }
        }
    }
}
