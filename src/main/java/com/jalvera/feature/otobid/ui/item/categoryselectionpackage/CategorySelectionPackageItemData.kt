/*
 * Holds the values for one package row and the callback the row calls with id when tapped.
 */
package com.jalvera.feature.otobid.ui.item.categoryselectionpackage

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySelectionPackageItemData(
    val id: String?,
    val packageName: String?,
    val packageInfoList: List<String>?,
    val onItemClicked: (packageId: String?) -> Unit,
) : BaseComponentData(), Parcelable
