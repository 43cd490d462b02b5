/*
 * Lets a ListAdapter diff classified lists: items match by id, and a matched row is rebound only
 * when the two objects compare unequal.
 */
package com.jalvera.arch.ui.browsing

import androidx.recyclerview.widget.DiffUtil
import com.jalvera.model.classifieds.response.ClassifiedObject

object ClassifiedDiffCallBack : DiffUtil.ItemCallback<ClassifiedObject>() {
    override fun areItemsTheSame(oldItem: ClassifiedObject, newItem: ClassifiedObject): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ClassifiedObject, newItem: ClassifiedObject): Boolean {
        return oldItem == newItem
    }

}
