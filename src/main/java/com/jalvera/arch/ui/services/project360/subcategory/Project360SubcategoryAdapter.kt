/*
 * Shows a list of QuickLinks rows through DataBoundListAdapter. That base class calls
 * createBinding to inflate each row and bindItem to fill it, and a tap on a row passes its
 * QuickLinks to the callback given at construction.
 */
package com.jalvera.arch.ui.services.project360.subcategory

import android.content.Context
import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.arch.data.db.entity.QuickLinks
import com.jalvera.arch.ui.common.DataBoundListAdapter
import com.jalvera.arch.util.extension.inflateBinding
import com.jalvera.databinding.RowProject360SubcategoryBinding

class Project360SubcategoryAdapter(
    private val context: Context,
    private val itemClickLister: (QuickLinks) -> Unit
) : DataBoundListAdapter<QuickLinks, RowProject360SubcategoryBinding>() {

    /**
     * Both checks use QuickLinks equality, so two items count as the same only when they are equal
     * in full.
     */
    override fun areItemsTheSame2(oldItem: QuickLinks, newItem: QuickLinks): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame2(oldItem: QuickLinks, newItem: QuickLinks): Boolean {
        return oldItem == newItem
    }

    override fun createBinding(parent: ViewGroup): RowProject360SubcategoryBinding {
        return parent.inflateBinding(R.layout.gi) as RowProject360SubcategoryBinding
    }

    /**
     * Each step is skipped when the binding is null. executePendingBindings applies the new
     * quickLinks value at once rather than on the next frame.
     */
    override fun bindItem(binding: RowProject360SubcategoryBinding?, item: QuickLinks, position: Int) {
        binding?.quickLinks = item
        binding?.root?.setOnClickListener {
            itemClickLister(item)
        }
        binding?.executePendingBindings()
    }

}
