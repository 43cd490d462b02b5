/*
 * Compares DenialReasonImage rows for DiffUtil using equals in both checks. An item that differs
 * in any way therefore counts as a different item, and is removed and inserted rather than updated
 * in place.
 */
package com.jalvera.ui.classifiedmng

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.jalvera.api.entities.classifiedmng.DenialReasonImage

@StabilityInferred(parameters = 1)
class ClassifiedMngRejectDiffUtil : DiffUtil.ItemCallback<DenialReasonImage>() {
    override fun areItemsTheSame(oldItem: DenialReasonImage, newItem: DenialReasonImage): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DenialReasonImage, newItem: DenialReasonImage): Boolean {
        return oldItem == newItem
    }
}
