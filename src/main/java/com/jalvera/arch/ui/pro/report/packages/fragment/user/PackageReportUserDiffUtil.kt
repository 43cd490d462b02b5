/*
 * Tells ListAdapter how to compare old and new ClassifiedBreakDownPackage lists.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.user

import androidx.recyclerview.widget.DiffUtil
import com.jalvera.model.report.store.productusage.response.ClassifiedBreakDownPackage

class PackageReportUserDiffUtil : DiffUtil.ItemCallback<ClassifiedBreakDownPackage>() {
    /**
     * Identity uses whole-object equality, so an edited item counts as removed and inserted rather
     * than changed.
     */
    override fun areItemsTheSame(oldItem: ClassifiedBreakDownPackage, newItem: ClassifiedBreakDownPackage): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ClassifiedBreakDownPackage, newItem: ClassifiedBreakDownPackage): Boolean {
        return oldItem == newItem
    }
}
