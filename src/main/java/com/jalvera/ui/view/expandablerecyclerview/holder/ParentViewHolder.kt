package com.jalvera.ui.view.expandablerecyclerview.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a group row; [bind] gets the group index and 1 when the group is open, 0 when closed.
 */
abstract class ParentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int, action: Int)
}
