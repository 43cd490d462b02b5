/*
 * Parcelable input for MenuItem360, in which a null or empty field hides the matching element.
 */
package com.jalvera.feature.sahi360.components.menuitem360

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItem360Data(
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val badgeText: String?,
) : BaseComponentData(), Parcelable
