/*
 * Shows email suggestions as cards and reports a tapped row's position through an optional
 * callback. Each holder is built from an inflated row binding. On each bind, the holder sets the
 * click listener, works out the card's margins from its position in the list, and puts the
 * suggestion model on the binding.
 */
package com.jalvera.arch.ui.account.register

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.extension.inflateBinding
import com.jalvera.databinding.RowEmailSuggestionBinding

/**
 * A null list counts as zero items. A null entry is skipped when binding, so its holder gets no
 * new model, listener or margins.
 */
class EmailSuggestionRecyclerAdapter internal constructor(private val items: List<EmailSuggestionModel?>?) : RecyclerView.Adapter<EmailSuggestionRecyclerAdapter.ViewHolder>() {

    interface EmailSuggestionCallBack {
        fun onItemClick(position: Int)
    }

    /**
     * Stays null until setCallBack is called, and taps before that are dropped.
     */
    private var callBack: EmailSuggestionCallBack? = null

    fun setCallBack(callBack: EmailSuggestionCallBack) {
        this.callBack = callBack
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The `!!` cannot fail here, because a null list reports zero items and so nothing is
        // bound.
        items!![position]?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowEmailSuggestionBinding? = parent.inflateBinding(R.layout.row_email_suggestion) as RowEmailSuggestionBinding?
        return ViewHolder(binding!!)
    }

    inner class ViewHolder(val binding: RowEmailSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(suggestionItem: EmailSuggestionModel) {
            with(binding) {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows later moves of the row.
                root.setOnClickListener { callBack?.onItemClick(adapterPosition) }
                val layoutParams = cardView.layoutParams as RecyclerView.LayoutParams
                val verticalMargin = ResourceUtilities.dpToPx(cardView.context, 5f)
                val horizontalMargin = ResourceUtilities.dpToPx(cardView.context, 10f)
                val end: Int
                var start = verticalMargin
                // Top and bottom are always 10dp. The first item gets start 10dp and end 5dp, the
                // last item start 5dp and end 10dp, and the others 5dp on both sides. A one-item
                // list takes this first branch, giving start 10dp and end 5dp.
                if (adapterPosition == 0) {
                    end = verticalMargin
                    start = horizontalMargin
                } else {
                    // The last item gets the wider end margin
                    end = if (adapterPosition == items!!.lastIndex) horizontalMargin else verticalMargin
                }
                layoutParams.setMargins(start, horizontalMargin, end, horizontalMargin)
                cardView.layoutParams = layoutParams
                setEmailSuggestionModel(suggestionItem)
                // Applies the new model right away rather than on the next frame, so a recycled
                // row does not briefly show the old suggestion.
                executePendingBindings()
            }
        }
    }

}
