/*
 * Shows towns as an expandable list in which the one expanded row nests a second list of that
 * town's quarters as radio-style items. The outer adapter tracks the open town through
 * selectedPosition, and each town row owns an inner RegionRadioButtonAdapter fed from the town's
 * filterObject. Tapping a quarter clears checkedQuarter on every quarter of the current list,
 * checks the tapped one and publishes it through selectedQuarterField, which the fragment reads on
 * confirm. Expansion and check state live as mutable fields on the Town and Quarter objects
 * themselves, so rebinding a row reproduces them.
 */
package com.jalvera.arch.ui.pro.report.region.fragment

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.model.response.Quarter
import com.jalvera.arch.model.response.Town
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemRegionContentBinding
import com.jalvera.databinding.ItemRegionRadioButtonBinding

class RegionAdapter(val viewModel: RegionViewModel) :
    ListAdapter<Town, RegionAdapter.RegionContentViewHolder>(RegionDiffCallBack) {
    /**
     * Holds the chosen quarter; the fragment seeds it with the incoming selection after loading
     * and reads it when confirming.
     */
    private val selectedQuarterField: ObservableField<Quarter> = ObservableField()

    // Position of the town whose quarter list is currently expanded
    private var selectedPosition = 0

    /**
     * Walks every town in currentList, collapsed ones included, so a check left in another town is
     * cleared too.
     */
    fun clearCheckedQuarters() {
        currentList.forEach { town ->
            town?.filterObject?.forEach { quarter ->
                quarter.checkedQuarter = false
            }
        }
    }

    fun getSelectedQuarterField(): ObservableField<Quarter> {
        return selectedQuarterField
    }

    override fun onBindViewHolder(holder: RegionContentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionContentViewHolder {
        val binding =
            ItemRegionContentBinding.bind(parent.inflateView(R.layout.Cd))

        return RegionContentViewHolder(binding)
    }

    inner class RegionContentViewHolder(val binding: ItemRegionContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Town) {
            binding.setTown(data)
            itemView.setOnClickListener {
                // The flag is toggled first so the check below sees the new state. For example,
                // tapping the town at position 3 while position 1 is open sets it expanded, and
                // since 1 differs from 3, town 1 is collapsed and its row rebound.
                data.expanded = !data.expanded
                // Collapse the previously expanded town when another one is opened
                if (data.expanded && selectedPosition != this.adapterPosition) {
                    getItem(selectedPosition).expanded = false
                    notifyItemChanged(selectedPosition)
                }
                // This row is updated directly, with a 500 ms arrow rotation, instead of being
                // rebound.
                updateQuarterList(data)
                animateExpandArrow(data, EXPAND_ANIMATE_DURATION)
            }
            // On every bind the nested list follows the stored expanded flag and the arrow jumps
            // with zero duration to its resting angle.
            updateQuarterList(data)
            animateExpandArrow(data, EXPAND_ANIMATE_DURATION_NONE)
        }

        private fun animateExpandArrow(
            data: Town,
            duration: Long
        ) {
            // Expanding rotates the arrow from 0 to 180 degrees and collapsing from 180 back to 0.
            ObjectAnimator.ofFloat(
                binding.imageView,
                View.ROTATION,
                if (data.expanded) 0f else 180f,
                if (!data.expanded) 0f else 180f
            ).setDuration(duration).start()
        }

        private fun updateQuarterList(
            data: Town
        ) {
            // An expanded town submits its quarters and records its position as the open one,
            // which a later click on another town collapses; submitting null empties the nested
            // list.
            if (data.expanded) {
                quarterAdapter.submitList(data.filterObject)
                selectedPosition = adapterPosition
            } else {
                quarterAdapter.submitList(null)
            }
        }

        /**
         * One nested adapter per view holder, reused as the holder is rebound to different towns.
         */
        val quarterAdapter: RegionRadioButtonAdapter

        init {
            val recyclerView = binding.recyclerView
            quarterAdapter = RegionRadioButtonAdapter()
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = quarterAdapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(ContextCompat.getDrawable(recyclerView.context, R.drawable.a1)!!)
                })
        }
    }

    /**
     * Declared inner so its view holders can reach the enclosing adapter's clearCheckedQuarters
     * and selectedQuarterField.
     */
    inner class RegionRadioButtonAdapter :
        ListAdapter<Quarter, RegionRadioButtonAdapter.RegionRadioButtonViewHolder>(
            RegionRadioButtonDiffCallBack
        ) {

        override fun onBindViewHolder(holder: RegionRadioButtonViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionRadioButtonViewHolder {
            val binding: ItemRegionRadioButtonBinding =
                ItemRegionRadioButtonBinding.bind(parent.inflateView(R.layout.Dd))
            return RegionRadioButtonViewHolder(binding)
        }

        inner class RegionRadioButtonViewHolder(val binding: ItemRegionRadioButtonBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(data: Quarter) {
                binding.setQuarter(data)
                itemView.setOnClickListener {
                    // Only one quarter across all towns can be checked at a time
                    clearCheckedQuarters()
                    // Set after clearing, otherwise the clear would also uncheck the tapped
                    // quarter.
                    data.checkedQuarter = true
                    getSelectedQuarterField().set(data)
                }
            }
        }
    }

    companion object {
        /**
         * Durations in milliseconds for ObjectAnimator; zero makes the arrow snap without
         * animating.
         */
        private const val EXPAND_ANIMATE_DURATION = 500.toLong()
        private const val EXPAND_ANIMATE_DURATION_NONE = 0.toLong()
    }
}
