/*
 * Turns a map of body parts to their expertise state into a flat RecyclerView list of header, part
 * and text rows. buildItems fills the shared items list and stores the paint flag. getItemViewType
 * maps each entry's class to view type 0, 1 or 2, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then fills and tints the row. updateParts clears items, rebuilds it and
 * notifies the view so every row rebinds, and when useSystemFont is false each row's text switches
 * to the bundled font while keeping its current style.
 */
package com.jalvera.arch.ui.view.carexpertise

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import java.util.LinkedList

class CarExpertiseAdapter(
    parts: HashMap<CarExpertiseBodyPart, CarExpertiseStateModel>,
    suggestedId: Boolean,
    private val useSystemFont: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Mixed row models in display order, where the adapter position is the index here; each entry
     * must be one of the three item classes or getItemViewType throws.
     */
    private val items = LinkedList<Any>()
    /**
     * Copied from suggestedId on each build and read at bind time to pick the alternative header
     * colors for locally painted, painted and replaced sections.
     */
    private var newPaint = false

    /**
     * isAllPartsOriginal marks the single summary header, whose title binds from state.value
     * instead of state.header.
     */
    data class CarExpertiseHeaderItem(
        val state: CarExpertiseState,
        val isAllPartsOriginal: Boolean = false
    )

    data class CarExpertisePartItem(
        val part: CarExpertiseBodyPart,
        val detail: String?
    )

    data class CarExpertiseTextItem(
        val textResId: Int
    )

    init {
        buildItems(parts, suggestedId)
    }

    /**
     * Appends to items without clearing them, so a rebuild after construction has to go through
     * updateParts.
     */
    fun buildItems(
        parts: Map<CarExpertiseBodyPart, CarExpertiseStateModel>,
        suggestedId: Boolean
    ) {
        newPaint = suggestedId
        // Every part original without details: show a single summary instead of a list
        if (parts.size == CarExpertiseBodyPart.values().size && parts.all { it.value.state == CarExpertiseState.ORIGINAL && it.value.detail.isNullOrEmpty() }) {
            items.add(CarExpertiseHeaderItem(CarExpertiseState.ORIGINAL, true))
            items.add(CarExpertiseTextItem(R.string.gf))
            return
        }
        // Sections follow the declaration order of CarExpertiseState and NA parts never appear;
        // within a section parts follow the map's iteration order, which for a HashMap is not
        // fixed.
        CarExpertiseState.values().forEach { state ->
            if (state != CarExpertiseState.NA) {
                var partsForState = parts.filter { it.value.state == state }
                // Original parts without a detail are dropped, so the ORIGINAL section lists only
                // originals that carry one; if none remain, the header is skipped too.
                if (state == CarExpertiseState.ORIGINAL) {
                    partsForState = partsForState.filterValues {
                        !it.detail.isNullOrEmpty()
                    }
                }
                if (partsForState.isNotEmpty()) {
                    items.add(CarExpertiseHeaderItem(state))
                    partsForState.forEach { (part, carModel) ->
                        items.add(CarExpertisePartItem(part, carModel.detail))
                    }
                }
            }
        }
    }

    fun updateParts(
        parts: Map<CarExpertiseBodyPart, CarExpertiseStateModel>,
        suggestedId: Boolean
    ) {
        items.clear()
        buildItems(parts, suggestedId)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * These codes must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CarExpertiseHeaderItem -> 0
        is CarExpertisePartItem -> 1
        is CarExpertiseTextItem -> 2
        else -> throw IllegalArgumentException("Unknown item type at car expertise")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> {
                val item = items[position] as CarExpertiseHeaderItem
                holder.titleView.text = if (item.isAllPartsOriginal) {
                    item.state.value
                } else {
                    item.state.header
                }
                if (!useSystemFont) {
                    // Typeface.create keeps the view's current style, such as bold, while swapping
                    // the family.
                    holder.titleView.typeface = Typeface.create(
                        ResourcesCompat.getFont(
                            holder.itemView.context,
                            com.jalvera.common.feature.R.font.c
                        ),
                        holder.titleView.typeface.style
                    )
                }
                // newPaint switches the three damage states to their alternative colors, while
                // ORIGINAL and NA share one color either way.
                val colorRes = when (item.state) {
                    CarExpertiseState.ORIGINAL -> R.color.D1
                    CarExpertiseState.LOCAL_PAINTED -> {
                        if (newPaint) R.color.B1 else R.color.l1
                    }
                    CarExpertiseState.PAINTED -> {
                        if (newPaint) R.color.C1 else R.color.E1
                    }
                    CarExpertiseState.REPLACED -> {
                        if (newPaint) R.color.z1 else R.color.U
                    }
                    CarExpertiseState.NA -> R.color.D1
                }
                val tintList = ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.context, colorRes))
                ImageViewCompat.setImageTintList(holder.iconView, tintList)
            }
            is PartHolder -> {
                val item = items[position] as CarExpertisePartItem
                holder.labelView.text = item.part.label
                // A detail such as "scratch" shows as "(scratch)"; null or empty sets an empty
                // text so a recycled row keeps no old detail.
                holder.detailView.text = if (item.detail.isNullOrEmpty()) {
                    ""
                } else {
                    "(${item.detail})"
                }
                if (!useSystemFont) {
                    // One typeface is built per bind and shared by both text views, taking the
                    // label's style for both.
                    Typeface.create(
                        ResourcesCompat.getFont(
                            holder.itemView.context,
                            com.jalvera.common.feature.R.font.c
                        ),
                        holder.labelView.typeface.style
                    ).let { font ->
                        holder.labelView.typeface = font
                        holder.detailView.typeface = font
                    }
                }
            }
            is TextHolder -> {
                val item = items[position] as CarExpertiseTextItem
                holder.textView.text = holder.itemView.context.getString(item.textResId)
                if (!useSystemFont) {
                    holder.textView.typeface = Typeface.create(
                        ResourcesCompat.getFont(
                            holder.itemView.context,
                            com.jalvera.common.feature.R.font.c
                        ),
                        holder.textView.typeface.style
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> HeaderHolder(inflater.inflate(R.layout.ec, parent, false))
            1 -> PartHolder(inflater.inflate(R.layout.fc, parent, false))
            2 -> TextHolder(inflater.inflate(R.layout.gc, parent, false))
            else -> throw IllegalArgumentException("Unknown view type at car expertise")
        }
    }

    /**
     * Each property read runs findViewById on itemView; the holder caches nothing.
     */
    class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: AppCompatImageView
            get() = itemView.findViewById(R.id.H6)
        val titleView: AppCompatTextView
            get() = itemView.findViewById(R.id.I6)
    }

    class PartHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val detailView: AppCompatTextView
            get() = itemView.findViewById(R.id.N6)
        val labelView: AppCompatTextView
            get() = itemView.findViewById(R.id.O6)
    }

    class TextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: AppCompatTextView
            get() = itemView.findViewById(R.id.V6)
    }
}
