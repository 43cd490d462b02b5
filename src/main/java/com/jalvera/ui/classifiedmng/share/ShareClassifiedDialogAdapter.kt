/*
 * Shows a fixed list of share targets, given at construction, as ShareClassifiedRow views. The row
 * count never changes. Binding only hands each row its UI model, which fills the row and sets its
 * click handler.
 */
package com.jalvera.ui.classifiedmng.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R

@StabilityInferred(parameters = 0)
class ShareClassifiedDialogAdapter(
    private val rows: List<ShareClassifiedDialogRowUIModel>
) : RecyclerView.Adapter<ShareClassifiedDialogAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.Nd, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.row.shareDialogRowUIModel = rows[position]
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    @StabilityInferred(parameters = 0)
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root of layout Nd must be a ShareClassifiedRow, or this cast throws
         * ClassCastException.
         */
        val row: ShareClassifiedRow = itemView as ShareClassifiedRow
    }
}
