/*
 * Shows quick filter attributes as a list of tappable text rows through data binding. The two
 * binding adapters set a row's label and selected state from its QuickFilterAttribute, and the
 * "quickFilterItem" one also switches the font weight. The adapter inflates each row, stores the
 * item on the binding, shows one of two text views depending on the highlighted flag, and passes
 * taps back through clickListener.
 */
package com.jalvera.arch.ui.search.filter.quickfilter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.arch.ui.common.DataBoundListAdapter
import com.jalvera.databinding.ItemBrowsingQuickFilterBinding
import com.jalvera.model.base.entity.QuickFilterAttribute

/**
 * The highlighted flag is fixed per adapter, so every row in one list uses the same text view.
 */
class QuickFilterRecyclerViewAdapter(
    private val highlighted: Boolean,
    private val clickListener: (QuickFilterAttribute) -> Unit
) : DataBoundListAdapter<QuickFilterAttribute, ItemBrowsingQuickFilterBinding>() {
    companion object {
        @JvmStatic
        @BindingAdapter("quickFilterItem")
        fun bindQuickFilterData(textView: TextView, item: QuickFilterAttribute?) {
            // A null item leaves the TextView exactly as it was, including its previous text and
            // selection.
            item?.let {
                textView.text = item.label
                textView.isSelected = item.isSelected
                // Both branches load primary_font from the view's context, so selected and
                // unselected rows differ only in weight: BOLD when isSelected is true, NORMAL
                // otherwise.
                textView.typeface = if (item.isSelected) Typeface.create(
                    ResourcesCompat.getFont(
                        textView.context,
                        com.jalvera.common.feature.R.font.primary_font
                    ), Typeface.BOLD
                )
                else Typeface.create(
                    ResourcesCompat.getFont(
                        textView.context,
                        com.jalvera.common.feature.R.font.primary_font
                    ), Typeface.NORMAL
                )

            }
        }

        @JvmStatic
        @BindingAdapter("newQuickFilterItem")
        fun bindNewQuickFilterData(textView: TextView, item: QuickFilterAttribute?) {
            item?.let {
                textView.text = item.label
                textView.isSelected = item.isSelected
            }
        }
    }

    override fun areItemsTheSame2(
        oldItem: QuickFilterAttribute?,
        newItem: QuickFilterAttribute?
    ): Boolean {
        // Identity and content use the same equality, so two attributes count as the same row only
        // when they are equal in full.
        return oldItem == newItem
    }

    override fun areContentsTheSame2(
        oldItem: QuickFilterAttribute?,
        newItem: QuickFilterAttribute?
    ): Boolean {
        return oldItem == newItem
    }

    override fun createBinding(parent: ViewGroup?): ItemBrowsingQuickFilterBinding {
        // Inflating with a null root and attachToRoot false means the parent only supplies the
        // context for the inflater.
        return DataBindingUtil.inflate<ItemBrowsingQuickFilterBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.item_browsing_quick_filter,
            null,
            false
        )
    }

    override fun bindItem(binding: ItemBrowsingQuickFilterBinding?, item: QuickFilterAttribute?, position: Int) {
        binding?.let {
            binding.attribute = item
            // isInvisible keeps the hidden view's space in the layout, so row size does not depend
            // on which text view is shown.
            if (highlighted) {
                binding.valueText.isVisible = true
                binding.titleText.isInvisible = true
            } else {
                binding.titleText.isVisible = true
                binding.valueText.isInvisible = true
            }
            item?.let {
                // The listener captures the item bound at this position, so a tap reports that
                // exact attribute.
                binding.root.setOnClickListener {
                    clickListener(item)
                }
            }
        }
    }
}
