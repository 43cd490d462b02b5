package com.jalvera.ui.view.expandablerecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.ui.view.expandablerecyclerview.data.ExpandableDataIndexProvider
import com.jalvera.ui.view.expandablerecyclerview.holder.ChildViewHolder
import com.jalvera.ui.view.expandablerecyclerview.holder.ParentViewHolder
import com.jalvera.ui.view.expandablerecyclerview.index.AdapterIndexConverter
import com.jalvera.ui.view.expandablerecyclerview.index.DefaultExpandableIndexProvider

/**
 * A list of groups that open and close to show their children. Subclasses make the holders; the
 * data provider tells how many groups and children there are.
 */
abstract class ExpandableViewAdapter(dataIndexProvider: ExpandableDataIndexProvider) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val indexProvider = DefaultExpandableIndexProvider(dataIndexProvider)
    private val indexConverter = AdapterIndexConverter(indexProvider)

    abstract fun onCreateChildViewHolder(parent: ViewGroup, childViewType: Int): ChildViewHolder

    abstract fun onCreateParentViewHolder(parent: ViewGroup, parentViewType: Int): ParentViewHolder

    override fun getItemCount(): Int = indexConverter.getTotalItemCount()

    override fun getItemViewType(position: Int): Int = indexConverter.getViewTypeHashCode(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = indexConverter.getViewType(viewType)
        return if (type.isParent) onCreateParentViewHolder(parent, type.type) else onCreateChildViewHolder(parent, type.type)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParentViewHolder -> {
                val group = indexConverter.getFlatPosition(position)
                holder.bind(group, if (indexConverter.isGroupExpanded(group)) 1 else 0)
            }
            is ChildViewHolder -> indexConverter.getChildCoordinate(position)?.let { holder.bind(it) }
        }
    }

    /** Opens a closed group and closes an open one. */
    fun toggleParent(parentIndex: Int) {
        if (indexConverter.isGroupExpanded(parentIndex)) indexConverter.collapseGroup(parentIndex)
        else indexConverter.expandGroup(parentIndex)
        notifyDataSetChanged()
    }

    /** Forgets the cached row layout after the data changed. */
    fun invalidateIndex() {
        indexConverter.clearCache()
    }

    /** Redraws the group row of a clicked child, whose summary may have changed. */
    open fun onChildClicked(parentIndex: Int, item: Any?) {
        notifyItemChanged(indexProvider.getGroupRowPosition(parentIndex))
    }
}
