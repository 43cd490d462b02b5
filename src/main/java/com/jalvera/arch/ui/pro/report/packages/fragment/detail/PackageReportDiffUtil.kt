/*
 * Compares user breakdown rows for a RecyclerView diff. Both checks use equals, so a row whose
 * data changed counts as a different item rather than an updated one.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.detail

import androidx.recyclerview.widget.DiffUtil
import com.jalvera.model.report.store.productusage.response.UserBreakDownPackage

public class PackageReportDiffUtil : DiffUtil.ItemCallback<UserBreakDownPackage>() {
  public override fun areItemsTheSame(
    oldItem: UserBreakDownPackage,
    newItem: UserBreakDownPackage,
  ): Boolean = oldItem == newItem

  public override fun areContentsTheSame(
    oldItem: UserBreakDownPackage,
    newItem: UserBreakDownPackage,
  ): Boolean = oldItem == newItem
}
