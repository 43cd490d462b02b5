package com.jalvera.ui.view.expandablerecyclerview.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate

/**
 * Holds a child row of an open group.
 */
abstract class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(coordinate: ChildCoordinate)
}
