/*
 * Shows tour areas as tappable rows and tracks one selected row by its index. setItems replaces
 * the list and the selected index. A tap either calls selectItem, which updates selectedPosition,
 * redraws the old and new rows and reports the area's title and code, or, for an ADD-type row,
 * calls the empty-item listener. Each bind recomputes a row's checked flag from selectedPosition,
 * so that field alone decides the highlight.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.view.area.TourAreaType
import com.jalvera.arch.ui.pro.revt.view.area.TourAreaUIModel
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemTourAreaBinding

class TourAreaChooserAdapter : RecyclerView.Adapter<TourAreaChooserAdapter.TourAreaChooserViewHolder>() {

    private val items = mutableListOf<TourAreaUIModel>()
    /**
     * Receives the row position, the area title and the area code.
     */
    private var onItemSelected: ((position: Int, title: String, code: String) -> Unit)? = null
    private var onEmptyItemClick: (() -> Unit)? = null
    /**
     * Index of the highlighted row; starts at NO_POSITION (-1), can be set to null by setItems,
     * and bind compares it with each row's adapter position.
     */
    private var selectedPosition: Int? = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourAreaChooserViewHolder {
        val binding = ItemTourAreaBinding.bind(parent.inflateView(R.layout.Zd))

        return TourAreaChooserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TourAreaChooserViewHolder, position: Int) {
        holder.bind(items[position])

        // items[position] uses the position captured at bind time.
        holder.binding.tourArea.setOnClickListener {
            // ADD-type rows are never selected; a tap on one only fires the empty-item callback.
            if (items[position].type != TourAreaType.ADD) {
                selectItem(position)
            } else {
                onEmptyItemClick?.invoke()
            }
        }
    }

    override fun getItemCount() = items.size

    fun setOnItemSelectedListener(listener: (position: Int, title: String, code: String) -> Unit) {
        onItemSelected = listener
    }

    fun setOnEmptyItemClickListener(listener: () -> Unit) {
        onEmptyItemClick = listener
    }

    fun setItems(newItems: List<TourAreaUIModel>, selectedId: Int?) {
        items.clear()
        items.addAll(newItems)
        // The id is stored as a row index, so it highlights only the row whose adapter position
        // equals it.
        selectedPosition = selectedId
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        if (items.isNotEmpty() && items.size >= position) {
            // -1 clears the selection: every row is rebound, and bind then marks none as checked.
            if (position == -1) {
                selectedPosition = position
                notifyDataSetChanged()
                return
            }

            items[position].checked = true
            // Redraws the previously selected row, if there is one.
            selectedPosition?.let { notifyItemChanged(it) }

            // Tapping the row that is already selected, e.g. row 2 when selectedPosition is 2,
            // stops here after the redraw, so the listener is not called again.
            if (selectedPosition != null && position == selectedPosition) {
                return
            }

            selectedPosition = position
            notifyItemChanged(position)

            // Only items that have an area are reported to the listener
            if (items[position].type != TourAreaType.ADD) {
                onItemSelected?.invoke(
                    position, items[position].title, items[position].code
                )
            }
        }
    }

    inner class TourAreaChooserViewHolder(val binding: ItemTourAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TourAreaUIModel?) {
            // Overrides the model's checked flag on every bind, so only the row at
            // selectedPosition shows as checked even though selectItem never unchecks the old row.
            item?.checked = adapterPosition == selectedPosition

            binding.apply {
                tourArea.tourAreaUIModel = item
                executePendingBindings()
            }
        }
    }
}
