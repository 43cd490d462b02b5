/*
 * Both checks use plain equality, so an item whose fields change counts as a different item rather
 * than an updated one.
 */
package com.jalvera.arch.ui.pro.report.subuser.list

import androidx.recyclerview.widget.DiffUtil
import com.jalvera.arch.model.report.ReportUserSection

class UserReportDiffUtil : DiffUtil.ItemCallback<ReportUserSection>() {
    override fun areItemsTheSame(
        oldItem: ReportUserSection,
        newItem: ReportUserSection,
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: ReportUserSection,
        newItem: ReportUserSection,
    ) = oldItem == newItem
}
